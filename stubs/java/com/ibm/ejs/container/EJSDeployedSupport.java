/*
 * Stand-in for the application server's EJB container (not the real host): the state of one
 * call, holding the bean instance between preInvoke and postInvoke.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class EJSDeployedSupport {

    Object bean;

    /**
     * Rethrows a RemoteException as it is and anything else inside a RemoteException.
     */
    public void setUncheckedException(Throwable ex) throws RemoteException {
        if (ex instanceof RemoteException) {
            throw (RemoteException) ex;
        }
        throw new RemoteException("bean method raised unchecked exception", ex);
    }

    /**
     * A checked exception goes back to the caller as it is; nothing is rolled back here.
     */
    public void setCheckedException(Exception ex) {
    }
}
