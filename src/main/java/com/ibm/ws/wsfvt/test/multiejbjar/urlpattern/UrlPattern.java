package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

/**
 * The SEI for the UrlPattern Web service.
 */
public interface UrlPattern extends java.rmi.Remote {
    /**
     * Returns the java:comp/env entry of the given name.
     */
    public String getUrlPattern(String in0) throws java.rmi.RemoteException;
}
