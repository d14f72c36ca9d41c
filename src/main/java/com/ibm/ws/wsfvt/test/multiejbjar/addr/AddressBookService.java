/*
 * JAX-RPC service view that gives the AddressBook endpoint address and AddressBook proxies for
 * that address or a supplied URL.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

public interface AddressBookService extends javax.xml.rpc.Service {
    public String getAddressBookAddress();

    public AddressBook getAddressBook() throws javax.xml.rpc.ServiceException;

    public AddressBook getAddressBook(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
