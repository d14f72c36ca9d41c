/*
 * Remote home wrapper that implements StockQuoteHome over EJSWrapper and sends every home call
 * through the inherited container. Each of the five methods takes an EJSDeployedSupport and builds
 * JACC arguments only on request. It then calls preInvoke with its own method index to get the
 * home bean and delegates to it. Finally it calls postInvoke with that index and returns the
 * support object. Indexes run 0 to 4 in declaration order. Exceptions the method declares are
 * rethrown unchanged, while other throwables are wrapped in RemoteException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_ce64ecce extends EJSWrapper implements StockQuoteHome
{

    /**
     * No fields are set here; every method relies on the container field inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_ce64ecce() throws java.rmi.RemoteException
    {
        super();
    }

    public StockQuote_RI create() throws java.rmi.RemoteException, javax.ejb.CreateException {

        // s holds the per-call state shared by preInvoke and postInvoke, and any bean exception is
        // recorded on it before the call ends.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        StockQuote_RI _EJB_RETURN_VALUE = null;

        try {
            // preInvoke receives null arguments unless the container reports that JACC
            // authorization needs them; create has no parameters, so the array built then is
            // empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Index 0 is given to preInvoke here and to postInvoke in the finally block, so both
            // refer to this same method.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce) container.preInvoke(this, 0,
                                                                                                                                                                       s, args);

            _EJB_RETURN_VALUE = beanObj.create();

        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.CreateException cex) {
            // CreateException is part of create's contract, so it is marked as checked and passed
            // on to the caller unchanged.
            s.setCheckedException(cex);
            throw cex;
        } catch (Throwable exp) {
            // Anything else the bean throws, including runtime errors, is marked unchecked and
            // rethrown wrapped in a RemoteException with the original as its cause.
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            // postInvoke runs whether the call returned or threw, and the nested finally hands s
            // back to the container even if postInvoke fails.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJB_RETURN_VALUE;

    }

    /**
     * Follows the create protocol with index 1 and an empty argument array; with no checked
     * exception declared, every failure reaches the caller as a RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        javax.ejb.EJBMetaData _EJB_RETURN_VALUE = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce) container.preInvoke(this, 1,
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
     * Same protocol with index 2, delegating to the home bean for its HomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        javax.ejb.HomeHandle _EJB_RETURN_VALUE = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce) container.preInvoke(this, 2,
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
     * Removal by key uses index 3 and returns nothing; a RemoveException is marked checked and
     * rethrown just as create does with CreateException.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // When JACC needs the arguments, the key is the array's single element.
                args = new Object[1];
                args[0] = key;
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce) container.preInvoke(this, 3,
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
     * Removal by handle follows the key variant with index 4, and the handle becomes the only JACC
     * argument when the container asks for arguments.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }

            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_ce64ecce) container.preInvoke(this, 4,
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
