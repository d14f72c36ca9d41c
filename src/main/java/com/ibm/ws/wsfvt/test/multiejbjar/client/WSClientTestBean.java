/*
 * Stateless session bean that fetches a stock quote through GetQuote; the lifecycle callbacks do
 * nothing, and the bean keeps only the session context.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import com.ibm.ws.wsfvt.test.multiejbjar.stock.GetQuote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WSClientTestBean implements SessionBean {

    private SessionContext mySessionCtx = null;

    private static final long serialVersionUID = 3206093459760846163L;

    public void ejbActivate() throws RemoteException {

    }

    public void ejbCreate() throws CreateException {

    }

    public void ejbPassivate() throws RemoteException {

    }

    public void ejbRemove() throws RemoteException {

    }

    public SessionContext getSessionContext() {
        return this.mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) throws RemoteException {
        mySessionCtx = ctx;
    }

    public float issueClient(String myurl, String symbol) {
        float result = 0;
        try {
            GetQuote gq = new GetQuote();
            // The array holds a service endpoint address and then a symbol, in the order getQuote
            // reads them.
            String args[] = new String[] { "http://localhost:9080/join/services/StockQuote", "XXX" };
            result = gq.getQuote(args);
        } catch (Exception ex) {
            // Any exception is printed and swallowed, so the caller gets 0 for a failed lookup.
            ex.printStackTrace();
        }

        return result;
    }

}
