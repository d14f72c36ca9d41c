/*
 * Remote EJB home whose create call hands out an EjbClientOnly_RI reference for quote lookups.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EjbClientOnlyHome extends EJBHome {
    public EjbClientOnly_RI create()
	throws RemoteException, CreateException;
}
