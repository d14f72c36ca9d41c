/*
 * Remote component interface that joins EJBObject with the AddressBook operations.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

public interface AddressBook_RI extends javax.ejb.EJBObject, AddressBook {
}
