/*
 * Home bean behind the UrlPattern EJB's home wrapper. create() asks the base home for the remote
 * wrapper, and it reports any failure to createFailure before the exception leaves.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21
                extends EJSHome {

  public EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21() throws java.rmi.RemoteException {

  }

    /**
     * Creates a remote wrapper for the stateless bean; the BeanId has no primary key, so null is
     * passed.
     */
    public UrlPattern_RI create()
	throws java.rmi.RemoteException, javax.ejb.CreateException
    {
	BeanO beanO = null;
        UrlPattern_RI _EJS_result = null;
        // Each catch sets this flag, so the finally block calls createFailure only when create did
        // not return normally.
        boolean createFailed = false ;
	try {
            BeanId beanId = new BeanId(this, null);
            _EJS_result = (UrlPattern_RI) super.createWrapper(beanId);
	} catch (javax.ejb.CreateException ex) {
            createFailed = true ;
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
            createFailed = true ;
	    throw ex;
	} catch (Throwable ex) {
            createFailed = true ;
	    throw new CreateFailureException(ex);
	} finally {
            if (createFailed) {
		super.createFailure(beanO);
            }
	}
        return _EJS_result;
    }
}
