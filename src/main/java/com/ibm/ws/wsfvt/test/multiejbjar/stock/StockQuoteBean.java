/*
 * Stateless session bean that answers quotes from a fixed in-memory table, filled once when the
 * class loads and shared by all instances. The lifecycle callbacks do nothing, and the container's
 * SessionContext is only stored and returned.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind both StockQuote ports.
 */
public class StockQuoteBean implements SessionBean {

    private SessionContext mySessionCtx = null;

    /**
     * The quote table; a symbol not in it is rejected with InvalidTickerFaultMessage.
     */
    private static final Map quotes = new HashMap();

    static {
        // The only entry, so getQuote("XXX") returns 55.25f.
        quotes.put("XXX", new Float(55.25f));
    }

    public float getQuote(String tickerSymbol) throws InvalidTickerFaultMessage {
        Float quote = (Float) quotes.get(tickerSymbol);
        // Any other symbol finds no entry and throws; this includes null, since HashMap accepts a
        // null key.
        if (quote == null) {
            throw new InvalidTickerFaultMessage(tickerSymbol);
        }
        return quote.floatValue();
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
