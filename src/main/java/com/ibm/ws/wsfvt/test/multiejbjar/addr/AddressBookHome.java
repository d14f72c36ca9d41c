/*
 * EJB home whose create call yields the remote AddressBook_RI component interface.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

public interface AddressBookHome extends javax.ejb.EJBHome {
    public AddressBook_RI create()
        throws java.rmi.RemoteException, javax.ejb.CreateException;
}
