/*
 * Home bean that creates the WSClientTest wrapper. create asks EJSHome for a wrapper bound to a
 * new BeanId with a null key. On any failure it sets a flag so the finally block reports the
 * failure through createFailure.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 extends EJSHome {
    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30()
                    throws RemoteException {
        super();
    }

    // ----------------------------------------------------------------------
    // Home interface methods
    // ----------------------------------------------------------------------

    public WSClientTest_RI create()
                    throws RemoteException, CreateException {
        // No bean instance is assigned in this method, so createFailure always receives null.
        BeanO beanO = null;
        boolean createFailed = false;

        try {

            // Now create the wrapper
            return (WSClientTest_RI) super.createWrapper(new BeanId(this, null));

        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            // Failures other than CreateException and RemoteException are wrapped in
            // CreateFailureException.
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                super.createFailure(beanO);
        }

    }
}
