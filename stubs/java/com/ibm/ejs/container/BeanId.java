/*
 * Stand-in for the application server's EJB container (not the real host): names a bean of a
 * home.
 */
package com.ibm.ejs.container;

public class BeanId {

    /**
     * A stateless session bean is named by its home alone, which has one remote wrapper.
     */
    public BeanId(EJSHome home, Object primaryKey) {
    }
}
