/*
 * Remote contract to store an Address under a name and look it up by that name.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

public interface AddressBook extends java.rmi.Remote {
    public Address getAddressFromName(String in0) throws java.rmi.RemoteException;
    public void addEntry(String in0, Address in1) throws java.rmi.RemoteException;
}
