/*
 * Serves the remote home of the address book bean: each call is routed through the EJB container
 * into the home bean, and its result is passed back. Every method follows one pattern. It takes an
 * EJSDeployedSupport from the container and builds an argument array only when JACC needs the EJB
 * arguments. It calls preInvoke with the method's index to obtain the home bean and invokes the
 * same-named method on it. In finally it calls postInvoke with that same index before handing the
 * support object back. Checked EJB exceptions are recorded and rethrown as they are; any other
 * failure is recorded and wrapped in a RemoteException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684 extends EJSWrapper implements AddressBookHome {

   public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684()
      throws RemoteException
   {
   }

   // Home interface methods

   public AddressBook_RI create()
      throws java.rmi.RemoteException, javax.ejb.CreateException
   {
                    // The support object carries this call's state from preInvoke through to
                    // postInvoke and is returned to the container in the innermost finally.
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI ___result = null;
          Object[] ___args = null;

       try {
               // The array is built only when the container reports that JACC needs it; otherwise
               // null is passed, and since create has no parameters the array is empty anyway.
               if(container.doesJaccNeedsEJBArguments(this))
              {
               ___args = new Object[ 0  ];
              }

        // Index 0 identifies create; postInvoke below must receive the same index, and each method
        // in this class uses its own index from 0 to 4.
        EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 beanRef = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684) container.preInvoke(this, 0, s ,___args);
        ___result = beanRef.create();

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (javax.ejb.CreateException ex)
    {
        // CreateException is a checked application exception, so it is marked as checked and
        // rethrown unwrapped for the client to see.
        s.setCheckedException(ex);
       throw ex;
    }
      catch (Throwable ex)
    {
        // Any other Throwable, such as a runtime exception from the bean, is marked unchecked and
        // reaches the client wrapped in a RemoteException that keeps the cause.
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       // The nested try makes putEJSDeployedSupport run even if postInvoke throws, so the support
       // object is always handed back.
       try
    {
              container.postInvoke(this, 0, s);
    }
       finally
    {
                                container.putEJSDeployedSupport(s);
     }
       } //finally

       return ___result;
   }

   public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    EJBMetaData ___result = null;
          Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               ___args = new Object[ 0  ];
              }

        // Index 1 marks getEJBMetaData; there are no checked exceptions to pass through, so only
        // the generic wrap applies.
        EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 beanRef = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684) container.preInvoke(this, 1, s ,___args);
        ___result = beanRef.getEJBMetaData();

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (Throwable ex)
    {
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       try
    {
              container.postInvoke(this, 1, s);
    }
       finally
    {
                                container.putEJSDeployedSupport(s);
     }
       } //finally

       return ___result;
   }

   public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    HomeHandle ___result = null;
          Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               ___args = new Object[ 0  ];
              }

        // Index 2 marks getHomeHandle.
        EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 beanRef = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684) container.preInvoke(this, 2, s ,___args);
        ___result = beanRef.getHomeHandle();

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (Throwable ex)
    {
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       try
    {
              container.postInvoke(this, 2, s);
    }
       finally
    {
                                container.putEJSDeployedSupport(s);
     }
       } //finally

       return ___result;
   }

   public void remove(Object key)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                               Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               // The key goes in the single slot, so the JACC check receives it at position 0.
               ___args = new Object[ 1  ];
                ___args[ 0  ] = key;
              }

        // Index 3 is the key-based remove and the Handle overload uses 4, so the container can
        // tell the two overloads apart.
        EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 beanRef = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684) container.preInvoke(this, 3, s ,___args);
        beanRef.remove(key);

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (javax.ejb.RemoveException ex)
    {
        // RemoveException passes through unwrapped, as CreateException does in create.
        s.setCheckedException(ex);
       throw ex;
    }
      catch (Throwable ex)
    {
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       try
    {
              container.postInvoke(this, 3, s);
    }
       finally
    {
                                container.putEJSDeployedSupport(s);
     }
       } //finally

       return;
   }

   public void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                               Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               ___args = new Object[ 1  ];
                ___args[ 0  ] = handle;
              }

        EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 beanRef = (EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684) container.preInvoke(this, 4, s ,___args);
        beanRef.remove(handle);

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (javax.ejb.RemoveException ex)
    {
        s.setCheckedException(ex);
       throw ex;
    }
      catch (Throwable ex)
    {
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       try
    {
              container.postInvoke(this, 4, s);
    }
       finally
    {
                                container.putEJSDeployedSupport(s);
     }
       } //finally

       return;
   }

}
