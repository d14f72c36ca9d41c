package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EjbClientOnly_RI extends EJBObject {
    /**
     * Quote for one symbol. A failure to reach the service comes back as a RemoteException.
     */
    public float getQuote(String symbol) throws RemoteException;
}
