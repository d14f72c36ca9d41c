/*
 * Remote home wrapper that implements StockQuoteHome on top of EJSWrapper, so each home call goes
 * through the inherited container. All five methods follow one protocol: take an
 * EJSDeployedSupport from the container, optionally build a JACC argument array, call preInvoke
 * with a fixed method index to get the home bean, delegate to it, then call postInvoke with the
 * same index and hand the support object back. Indexes run 0 to 4 in declaration order. Declared
 * exceptions are rethrown as they are, and other throwables are wrapped in RemoteException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_0ffab087 extends EJSWrapper implements StockQuoteHome
{

    /**
     * Holds no state of its own; the container field used by every method comes from EJSWrapper.
     */
    public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_0ffab087() throws java.rmi.RemoteException
    {
        super();
    }

    public StockQuote_RI create() throws java.rmi.RemoteException, javax.ejb.CreateException {

        // s carries the per-call state from preInvoke to postInvoke and records any exception the
        // bean throws; it goes back to the container only in the nested finally below.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        StockQuote_RI _EJB_RETURN_VALUE = null;

        try {
            // The argument array is built only when the container says JACC authorization needs
            // the EJB arguments, otherwise preInvoke gets null; create takes no parameters, so the
            // array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // preInvoke with index 0 yields the home bean to call, and the same 0 is passed to
            // postInvoke so both calls describe this method.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087) container.preInvoke(this, 0,
                                                                                                                                                                       s, args);

            _EJB_RETURN_VALUE = beanObj.create();

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.CreateException cex) {
            // CreateException is declared by create, so it is recorded as checked and rethrown
            // unchanged.
            s.setCheckedException(cex);
            throw cex;
        } catch (Throwable exp) {
            // Any other throwable, runtime errors included, is recorded as unchecked and reaches
            // the caller as a RemoteException carrying it as the cause.
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            // postInvoke runs on every exit path, and the inner finally still returns s to the
            // container if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_RETURN_VALUE;

    }

    /**
     * Repeats the create protocol with index 1 and an empty argument array; no checked exception
     * is declared, so failures surface only as RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        javax.ejb.EJBMetaData _EJB_RETURN_VALUE = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087) container.preInvoke(this, 1,
                                                                                                                                                                       s, args);

            _EJB_RETURN_VALUE = beanObj.getEJBMetaData();

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (Throwable exp) {
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_RETURN_VALUE;

    }

    /**
     * Same protocol with index 2, returning the home bean's HomeHandle or a RemoteException that
     * wraps any other failure.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        javax.ejb.HomeHandle _EJB_RETURN_VALUE = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087) container.preInvoke(this, 2,
                                                                                                                                                                       s, args);

            _EJB_RETURN_VALUE = beanObj.getHomeHandle();

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (Throwable exp) {
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_RETURN_VALUE;

    }

    /**
     * Removal by key uses index 3 and returns nothing; RemoveException is recorded as checked and
     * rethrown, the same way create handles CreateException.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is the single element passed to preInvoke for the JACC check.
                args = new Object[1];
                args[0] = key;
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087) container.preInvoke(this, 3,
                                                                                                                                                                       s, args);

            beanObj.remove(key);

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.RemoveException rex) {
            s.setCheckedException(rex);
            throw rex;
        } catch (Throwable exp) {
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Removal by handle mirrors the key variant with index 4, passing the handle as the only JACC
     * argument when one is needed.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_0ffab087) container.preInvoke(this, 4,
                                                                                                                                                                       s, args);

            beanObj.remove(handle);

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.RemoveException rex) {
            s.setCheckedException(rex);
            throw rex;
        } catch (Throwable exp) {
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }  

}
