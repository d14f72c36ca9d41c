/*
 * Remote wrapper for the WSClientTest bean's one business method, issueClient, run through the
 * container sequence used by the home wrapper. It gets a deployed-support object and calls
 * preInvoke with index 0 to obtain a WSClientTestBean instance. It then calls the bean, records
 * any exception, and finally calls postInvoke and releases the support object.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_58297f30 extends EJSWrapper implements WSClientTest_RI {
    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_58297f30()
                    throws RemoteException {
        super();
    }

    // ----------------------------------------------------------------------
    // Remote interface methods
    // ----------------------------------------------------------------------

    public float issueClient(String myurl, String symbol)
                    throws RemoteException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodContext = null;

        float result = 0.0f;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The two arguments go to JACC in parameter order, myurl then symbol.
                methodContext = new Object[2];
                methodContext[0] = myurl;
                methodContext[1] = symbol;
            }

            // Call the user method
            WSClientTestBean b = (WSClientTestBean) container.preInvoke(this, 0, s, methodContext);

            result = b.issueClient(myurl, symbol);

        }
        catch (RemoteException ex) {
            // Not rethrown here, so result keeps its initial 0.0f.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            // The inner finally returns s to the container even when postInvoke throws.
            try {
                // Invoke the postInvoke method
                container.postInvoke(this, 0, s);
            } finally {
                // Release the deployment support instance
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
}
