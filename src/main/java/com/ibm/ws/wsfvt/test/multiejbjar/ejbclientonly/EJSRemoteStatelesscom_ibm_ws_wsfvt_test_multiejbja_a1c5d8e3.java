/*
 * Remote business wrapper for EjbClientOnly. getQuote runs between container preInvoke and
 * postInvoke under method index 0 and delegates to the EjbClientOnlyBean instance that preInvoke
 * returns. The support object is given back in a nested finally.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_a1c5d8e3
                extends EJSWrapper
                implements EjbClientOnly_RI {

  public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_a1c5d8e3() throws java.rmi.RemoteException {

  }

    public float getQuote(String symbol)
                throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] userParams = null;
        // Starts at 0.0F, which is returned if a RemoteException is recorded and postInvoke does
        // not throw.
        float _EJS_result = 0.0F;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                userParams = new Object[1];
                // The symbol is offered for authorization only when JACC needs the bean arguments.
                userParams[0] = symbol;
            }

            _EJS_result = ((EjbClientOnlyBean)container.preInvoke(this, 0, s,userParams)).getQuote(symbol);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
