/*
 * Home interface that clients use to create the bean, getting back its remote interface.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WSClientTestHome extends EJBHome {
    public WSClientTest_RI create() throws RemoteException, CreateException;
}
