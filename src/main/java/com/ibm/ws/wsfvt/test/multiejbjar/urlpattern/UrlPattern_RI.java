package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

/**
 * Remote view returned by the home's create(): the EJB object contract plus UrlPattern's methods.
 */
public interface UrlPattern_RI extends javax.ejb.EJBObject, UrlPattern {
}
