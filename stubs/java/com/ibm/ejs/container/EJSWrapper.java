/*
 * Stand-in for the application server's EJB container (not the real host): a wrapper with the
 * EJBObject methods of a stateless session object.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class EJSWrapper extends EJSWrapperBase {

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) container.homeWrapper;
    }

    public Handle getHandle() throws RemoteException {
        EJBObject object = (EJBObject) this;
        return () -> object;
    }

    /**
     * A session object has no primary key.
     */
    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session bean has no primary key");
    }

    /**
     * All objects of one stateless session home are identical.
     */
    public boolean isIdentical(EJBObject other) throws RemoteException {
        return other instanceof EJSWrapperBase && ((EJSWrapperBase) other).container == container;
    }

    /**
     * A stateless session object holds no state of its own, so there is nothing to remove.
     */
    public void remove() throws RemoteException, javax.ejb.RemoveException {
    }
}
