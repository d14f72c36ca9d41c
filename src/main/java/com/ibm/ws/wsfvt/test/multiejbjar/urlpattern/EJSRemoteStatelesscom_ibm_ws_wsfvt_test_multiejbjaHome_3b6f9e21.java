/*
 * Remote home wrapper for the UrlPattern stateless bean, which creates UrlPattern_RI objects and
 * serves metadata, the home handle and removal. Each call borrows a support object and passes bean
 * arguments to preInvoke only when JACC authorization asks for them. It then delegates to the home
 * bean that preInvoke returns and ends in a finally that runs postInvoke and gives the support
 * object back. Declared EJB exceptions are rethrown as they are, and other Throwables become
 * RemoteExceptions carrying the cause.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote home wrapper. Each method borrows a support object, calls preInvoke, calls the home bean,
 * then postInvoke, all under one method index: 0 create, 1 getEJBMetaData, 2 getHomeHandle,
 * 3 remove(Object) and 4 remove(Handle).
 */
public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_3b6f9e21 extends EJSWrapper implements UrlPatternHome
{

    public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_3b6f9e21() throws java.rmi.RemoteException
    {
        super();
    }

    public UrlPattern_RI create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        // Each call borrows its own support object, and only the finally below returns it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        UrlPattern_RI _EJB_RETURN_VALUE = null;
        try {
            // When JACC needs arguments, create still passes an empty array because it takes none;
            // otherwise args stays null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke is told index 0, which stands for create, and returns the home bean that
            // does the work.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21) container.preInvoke(this, 0, s, args);
            _EJB_RETURN_VALUE = beanObj.create();
        } catch (java.rmi.RemoteException rex) {
            // Recorded on s without a rethrow in this block, so the caller gets null unless
            // postInvoke throws.
            s.setUncheckedException(rex);
        } catch (javax.ejb.CreateException cex) {
            // create declares CreateException, so it is marked checked on s and rethrown
            // unchanged.
            s.setCheckedException(cex);
            throw cex;
        } catch (Throwable exp) {
            // Unexpected Throwables, Errors included, are marked unchecked and wrapped together
            // with their cause.
            s.setUncheckedException(exp);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", exp);
        } finally {
            // putEJSDeployedSupport runs in the inner finally even if postInvoke throws, so s is
            // always returned.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJB_RETURN_VALUE;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        javax.ejb.EJBMetaData _EJB_RETURN_VALUE = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // getEJBMetaData uses index 1 and declares no application exception, so there is no
            // checked path.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21) container.preInvoke(this, 1, s, args);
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

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        javax.ejb.HomeHandle _EJB_RETURN_VALUE = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 2 is for getHomeHandle, which is handled like getEJBMetaData.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21) container.preInvoke(this, 2, s, args);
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

    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // remove(Object) offers its key as the single authorization argument.
                args[0] = key;
            }
            // Index 3 here and 4 in remove(Handle) let the container tell the two overloads apart.
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21) container.preInvoke(this, 3, s, args);
            beanObj.remove(key);
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.RemoveException rex) {
            // RemoveException is declared, so it is marked checked and rethrown as is.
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

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // Here the Handle is the argument offered for authorization.
                args[0] = handle;
            }
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21 beanObj = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_3b6f9e21) container.preInvoke(this, 4, s, args);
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
