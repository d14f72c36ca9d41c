/*
 * Remote wrapper for a stateless bean. getQuote takes a per-call support object from the container
 * and gets a bean instance from preInvoke. It then calls that instance's getQuote and returns the
 * float result, which starts at 0.0. Exceptions are recorded on the support object before
 * postInvoke runs.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_0ffab087
                extends EJSWrapper
                implements StockQuote_RI {

  public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_0ffab087() throws java.rmi.RemoteException {
    
  }

    public float getQuote(String tickerSymbol)
                throws java.rmi.RemoteException,
                                com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage
    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] userParams = null;
        float _EJS_result = 0.0F;
        try {

            // Arguments are copied into an array only when the container says authorization needs
            // them; otherwise preInvoke receives null.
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
                // The nested finally hands the support object back to the container even when
                // postInvoke throws.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
