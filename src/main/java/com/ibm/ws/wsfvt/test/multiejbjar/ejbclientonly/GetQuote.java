/*
 * Command-line client that looks up the EjbClientOnly home under java:comp/env/ejb/Exchange,
 * creates a bean and prints its quote for the symbol XXX.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class GetQuote {
    
public static void main(String[] args) 
{ 
    try{
        Context initialContext = new InitialContext();
        
        Object objref = initialContext.lookup("java:comp/env/ejb/Exchange");
        
        // narrow is used instead of a plain cast because the lookup may return a CORBA object
        // reference.
        EjbClientOnlyHome home = (EjbClientOnlyHome)
              PortableRemoteObject.narrow(objref, EjbClientOnlyHome.class);
        
        EjbClientOnly_RI exchange  = home.create();
               
        float value = exchange.getQuote("XXX");
        System.out.println("XXX: " + value);
    }
    catch (Exception ex) { 
        System.err.println("Caught an unexpected exception: " + ex);
        ex.printStackTrace();
    }
    
}
}//end class GetQuote
