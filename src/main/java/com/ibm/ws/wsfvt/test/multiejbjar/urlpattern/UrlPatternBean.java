package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Session bean behind the UrlPattern port, whose url pattern was edited by hand; it reports the
 * env entry that holds that pattern.
 */
public class UrlPatternBean implements SessionBean {

    private SessionContext mySessionCtx = null;

    /**
     * An unknown name fails the call with an EJBException.
     */
    public String getUrlPattern(String refName) {
        try {
            InitialContext ctx = new InitialContext(new Properties());
            return (String) ctx.lookup("java:comp/env/" + refName);
        } catch (NamingException e) {
            throw new EJBException("No env entry " + refName, e);
        }
    }

    public void ejbActivate() throws RemoteException {}
    public void ejbCreate() throws CreateException {}
    public void ejbPassivate() throws RemoteException {}
    public void ejbRemove() throws RemoteException {}

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException {
        mySessionCtx = ctx;
    }
}
