/*
 * Serves the remote interface of the address book bean by forwarding each call through the EJB
 * container to AddressBookBean. Both methods follow one pattern. Each borrows an
 * EJSDeployedSupport and builds the argument array only when JACC needs EJB arguments. It gets the
 * bean from preInvoke by method index, calls it, and in finally runs postInvoke with the same
 * index before returning the support object. Failures other than RemoteException are recorded as
 * unchecked and wrapped in a RemoteException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684 extends EJSWrapper implements AddressBook_RI {

   public EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684()
      throws RemoteException
   {
   }

   // Remote interface methods

   public com.ibm.ws.wsfvt.test.multiejbjar.addr.Address getAddressFromName(java.lang.String name)
      throws java.rmi.RemoteException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                      com.ibm.ws.wsfvt.test.multiejbjar.addr.Address ___result = null;
          Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               ___args = new Object[ 1  ];
                ___args[ 0  ] = name;
              }

        // Index 0 is getAddressFromName and index 1 is addEntry; each postInvoke call must use the
        // same index as its preInvoke.
        AddressBookBean beanRef = (AddressBookBean) container.preInvoke(this, 0, s ,___args);
        ___result = beanRef.getAddressFromName(name);

       } // try

      catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedException(ex);
    }
      catch (Throwable ex)
    {
        // A runtime failure in the bean, for example a NullPointerException, is recorded and sent
        // to the client as a RemoteException carrying it as cause.
        s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
      finally
    {
       // The inner finally returns the support object even when postInvoke itself throws.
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

   public void addEntry(java.lang.String name, com.ibm.ws.wsfvt.test.multiejbjar.addr.Address address)
      throws java.rmi.RemoteException
   {
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                               Object[] ___args = null;

       try {
               if(container.doesJaccNeedsEJBArguments(this))
              {
               // The argument array keeps parameter order, with name at 0 and address at 1.
               ___args = new Object[ 2  ];
                ___args[ 0  ] = name;
                ___args[ 1  ] = address;
              }

        AddressBookBean beanRef = (AddressBookBean) container.preInvoke(this, 1, s ,___args);
        beanRef.addEntry(name, address);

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

       return;
   }

}
