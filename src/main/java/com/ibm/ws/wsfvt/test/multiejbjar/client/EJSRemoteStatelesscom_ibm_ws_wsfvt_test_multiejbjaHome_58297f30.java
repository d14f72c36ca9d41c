/*
 * Remote home wrapper through which clients create the WSClientTest bean, get its metadata or home
 * handle, and remove it by key or by handle. Every method follows one pattern. It takes a
 * deployed-support object s from the container and builds the argument array only when JACC needs
 * it. It calls preInvoke with the method's index to get the home bean, calls the same method on
 * that bean, and records any exception on s. Finally it calls postInvoke with the same index and
 * returns s to the container. The indices are fixed per method, running from create at 0 to
 * remove(Handle) at 4, and each must match between preInvoke and postInvoke.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

// Remote home wrapper for the client bean

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_58297f30 extends EJSWrapper implements WSClientTestHome {
    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_58297f30()
                    throws RemoteException {
        super();
    }

    // ----------------------------------------------------------------------
    // Home interface methods
    // ----------------------------------------------------------------------

    public WSClientTest_RI create()
                    throws RemoteException, CreateException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC needs the call arguments; create takes none, so in that case the
        // array is empty.
        Object[] methodContext = null;

        WSClientTest_RI result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodContext = new Object[0];
            }

            // Call the user method
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 h = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30) container.preInvoke(this, 0, s, methodContext);

            // The bean obtained from preInvoke with index 0 is the home bean, and create on it
            // returns the bean's remote wrapper.
            result = h.create();

        }
        catch (RemoteException ex) {
            // A RemoteException is recorded on s as unchecked; this catch does not rethrow it, so
            // result stays null.
            s.setUncheckedException(ex);
        }
        catch (CreateException ex) {
            // CreateException is declared by the method, so it is recorded as checked and rethrown
            // unchanged to the client.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // Any other failure, such as a RuntimeException, is recorded as unchecked and reported
            // as a RemoteException carrying the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            // The nested finally returns s to the container even if postInvoke throws; postInvoke
            // uses index 0 to match preInvoke.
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

    public EJBMetaData getEJBMetaData()
                    throws RemoteException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodContext = null;

        EJBMetaData result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodContext = new Object[0];
            }

            // Call the user method
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 h = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30) container.preInvoke(this, 1, s, methodContext);

            // Index 1 in the surrounding preInvoke and postInvoke calls identifies getEJBMetaData,
            // which declares no checked exception, so it has only the unchecked paths.
            result = h.getEJBMetaData();

        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            try {
                // Invoke the postInvoke method
                container.postInvoke(this, 1, s);
            } finally {
                // Release the deployment support instance
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public HomeHandle getHomeHandle()
                    throws RemoteException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodContext = null;

        HomeHandle result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodContext = new Object[0];
            }

            // Call the user method
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 h = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30) container.preInvoke(this, 2, s, methodContext);

            // Index 2 identifies getHomeHandle, and its exception handling is the same as
            // getEJBMetaData's.
            result = h.getHomeHandle();

        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            try {
                // Invoke the postInvoke method
                container.postInvoke(this, 2, s);
            } finally {
                // Release the deployment support instance
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void remove(Object key)
                    throws RemoteException, RemoveException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodContext = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is handed to JACC as the single argument; when the check is false,
                // methodContext stays null.
                methodContext = new Object[1];
                methodContext[0] = key;
            }

            // Call the user method
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 h = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30) container.preInvoke(this, 3, s, methodContext);

            // Index 3 identifies remove by key; a RemoveException takes the checked path and is
            // recorded and rethrown.
            h.remove(key);

        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            try {
                // Invoke the postInvoke method
                container.postInvoke(this, 3, s);
            } finally {
                // Release the deployment support instance
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    }

    public void remove(Handle handle)
                    throws RemoteException, RemoveException {
        // Allocate and initialize an EJS deployment support instance
        // for this method call.

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodContext = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same as remove(Object), with the handle as the one argument and index 4 in both
                // container calls.
                methodContext = new Object[1];
                methodContext[0] = handle;
            }

            // Call the user method
            EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30 h = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_58297f30) container.preInvoke(this, 4, s, methodContext);

            h.remove(handle);

        }
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                            ex);
        } finally {
            try {
                // Invoke the postInvoke method
                container.postInvoke(this, 4, s);
            } finally {
                // Release the deployment support instance
                container.putEJSDeployedSupport(s);
            }
        }

        return;
    }
}
