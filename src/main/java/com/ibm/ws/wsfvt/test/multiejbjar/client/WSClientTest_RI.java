package com.ibm.ws.wsfvt.test.multiejbjar.client;

/**
 * Remote view returned by the home's create(): the EJB object contract plus WSClientTest's methods.
 */
public interface WSClientTest_RI extends javax.ejb.EJBObject, WSClientTest {
}
