package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

/**
 * Home interface for the UrlPattern bean.
 */
public interface UrlPatternHome extends javax.ejb.EJBHome {
    public UrlPattern_RI create()
        throws java.rmi.RemoteException, javax.ejb.CreateException;
}
