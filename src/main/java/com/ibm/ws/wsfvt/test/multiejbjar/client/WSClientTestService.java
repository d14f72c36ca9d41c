/*
 * JAX-RPC service that reports the WSClientTest port address and hands out a stub for it, either
 * at that default address or at a given URL.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface WSClientTestService extends Service {
    public String getWSClientTestAddress();

    public com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest getWSClientTest() throws ServiceException;

    public com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest getWSClientTest(URL portAddress) throws ServiceException;
}
