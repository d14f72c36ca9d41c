/*
 * Remote wrapper that create() hands out for the UrlPattern EJB. Each getUrlPattern call borrows a
 * bean instance through preInvoke and runs the bean's method. It then returns the instance through
 * postInvoke and brings any exception back to the caller as a RemoteException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_3b6f9e21
                extends EJSWrapper
                implements UrlPattern_RI {

  public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_3b6f9e21() throws java.rmi.RemoteException {

  }

    public String getUrlPattern(String refName)
                throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] userParams = null;
        String _EJS_result = null;
        try {
            // The argument is copied only when the container asks for it; otherwise preInvoke gets
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                userParams = new Object[1];
                userParams[0] = refName;
            }

            _EJS_result = ((UrlPatternBean)container.preInvoke(this, 0, s,userParams)).getUrlPattern(refName);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        } finally {
            // The nested finally hands the support object back even when postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
