/*
 * Stand-in for the application server's EJB container (not the real host): a bean instance's
 * container state; stateless homes only pass it, as null, to createFailure.
 */
package com.ibm.ejs.container;

public class BeanO {
}
