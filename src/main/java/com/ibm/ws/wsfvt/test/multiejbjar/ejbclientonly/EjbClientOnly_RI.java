package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EjbClientOnly_RI extends EJBObject {
    /**
     * Quote for one symbol. It is 0 if the bean could not reach the service.
     */
    public float getQuote(String symbol) throws RemoteException;
}
