/*
 * Stand-in for the application server's EJB container (not the real host): the base of the
 * deployed wrappers, joined to their container when the EJB is deployed.
 */
package com.ibm.ejs.container;

public class EJSWrapperBase {

    /** The container of this wrapper's EJB. */
    public EJSContainer container;
}
