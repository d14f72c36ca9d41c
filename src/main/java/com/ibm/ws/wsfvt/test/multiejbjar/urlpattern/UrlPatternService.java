/*
 * Client view of the UrlPattern service: its default address and stubs for the urlpattern port.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

public interface UrlPatternService extends javax.xml.rpc.Service {
    public String getUrlpatternAddress();

    public UrlPattern getUrlpattern() throws javax.xml.rpc.ServiceException;

    public UrlPattern getUrlpattern(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
