/*
 * Remote wrapper for the second stateless bean deployment. It forwards getQuote to a bean instance
 * obtained from preInvoke, using a per-call support object that records checked or unchecked
 * exceptions. The float result starts at 0.0 and is returned after postInvoke.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_ce64ecce
                extends EJSWrapper
                implements StockQuote_RI {

  public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_ce64ecce() throws java.rmi.RemoteException {
    
  }

    public float getQuote(String tickerSymbol)
                throws java.rmi.RemoteException,
                                com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage
    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] userParams = null;
        float _EJS_result = 0.0F;
        try {

            // The single argument is passed to preInvoke only when the container reports that
            // authorization needs call arguments; otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                userParams = new Object[1];
                userParams[0] = tickerSymbol;
            }       

            _EJS_result = ((StockQuoteBean)container.preInvoke(this, 0, s,userParams)).getQuote(tickerSymbol);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage ex) {
            s.setCheckedException(ex);
            throw ex; 
        } catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                // Returning the support object sits in an inner finally, so it still happens if
                // postInvoke itself throws.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
