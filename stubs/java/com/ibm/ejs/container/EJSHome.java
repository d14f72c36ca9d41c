/*
 * Stand-in for the application server's EJB container (not the real host): the base of the
 * deployed home beans of stateless session EJBs.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSHome {

    EJSContainer container;

    /**
     * Stateless session objects are all alike, so every create gets the EJB's one remote wrapper.
     */
    public EJBObject createWrapper(BeanId beanId) throws RemoteException, javax.ejb.CreateException {
        return (EJBObject) container.remoteWrapper;
    }

    /**
     * Nothing was taken for a failed stateless create, so nothing is released.
     */
    public void createFailure(BeanO beanO) {
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        final EJSContainer c = container;
        return new EJBMetaData() {
            public EJBHome getEJBHome() {
                return (EJBHome) c.homeWrapper;
            }

            public Class getHomeInterfaceClass() {
                return c.homeWrapper.getClass().getInterfaces()[0];
            }

            public Class getRemoteInterfaceClass() {
                return c.remoteWrapper.getClass().getInterfaces()[0];
            }

            public Class getPrimaryKeyClass() {
                throw new javax.ejb.EJBException("A session bean has no primary key");
            }

            public boolean isSession() {
                return true;
            }

            public boolean isStatelessSession() {
                return true;
            }
        };
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        EJBHome home = (EJBHome) container.homeWrapper;
        return () -> home;
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }
}
