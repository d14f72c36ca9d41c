/*
 * Creates remote references for the stateless address book bean. create asks the inherited home to
 * build a wrapper for a BeanId with a null key and returns it cast to the remote interface.
 * createFailure starts true and is cleared only after the wrapper exists, so every exit through an
 * exception calls super.createFailure in finally.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

public class EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684 extends EJSHome {

   public EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_eb197684()
      throws RemoteException
   {
   }

   public com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI create()
      throws java.rmi.RemoteException, javax.ejb.CreateException
   {
       BeanO beanO = null;
       boolean createFailure = true;

       try {        
         // ----------------------------------------------------------------------
         // Create the object.
         // ----------------------------------------------------------------------
        
             com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI obj = (com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI) super.createWrapper(new BeanId(this,null)); 

             createFailure = false;
             return obj;

       } //try
       catch (javax.ejb.CreateException ex) {
         throw ex;
       } // CreateException
       catch (java.rmi.RemoteException ex) {
         throw ex;
       }  // RemoteException
       catch (Throwable ex) {
         // Create and remote exceptions pass through unchanged; anything else becomes a
         // CreateFailureException.
         throw new CreateFailureException(ex);
       } // Throwable
       finally {
         if (createFailure) {
              
             super.createFailure(beanO);

         } // createFailure
       } // finally
    } //create

}
