/*
 * Remote business interface whose one method returns a float for a URL and a symbol.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WSClientTest extends Remote {
    public float issueClient(java.lang.String myurl, java.lang.String symbol) throws RemoteException;
}
