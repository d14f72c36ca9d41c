package com.ibm.ws.wsfvt.test.multiejbjar.ejbclientonly;

import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

/**
 * Session bean that acts as a web service client and fetches quotes through the StockQuoteService
 * reference.
 */
public class EjbClientOnlyBean implements SessionBean
{

  ////////////////////////////////////////////////////////////////// 
  // instance variables 
  ////////////////////////////////////////////////////////////////// 
  private SessionContext mySessionCtx = null; 


  /**
   * Throws EJBException when any step fails, so callers get a RemoteException and not a quote.
   */
  public float getQuote(String symbol) 
  {
      float value = 0;
    
      try{

          // Create a JNDI context and look up the "StockQuoteService"
          // service reference.
          
          
          Properties prop  = new Properties();
          // Empty Properties, so the default JNDI environment is used.
          InitialContext ctx = new InitialContext(prop);

          Service service = (Service) ctx.lookup(
                                                 "java:comp/env/service/StockQuoteService");
          
          // create a QName for the port within the service.  This is
          // required to perform the "getPort" operation.
          String       portNSURI  = "http://stock.multiejbjar.test.wsfvt.ws.ibm.com";
          String       portName   = "StockQuote";
          // The namespace and local name must match the port in the service reference, or getPort
          // fails.
          QName portQname = new QName(portNSURI, portName);
          
          //note that we expect the service interface to support the StockQuote interface.
          StockQuote stockQuote  =  
              (StockQuote) service.getPort(portQname, StockQuote.class);
          
          value = stockQuote.getQuote(symbol);

      }catch(Exception e){
          throw new EJBException(e);
      }
      return value;
  } //getQuote

  public EjbClientOnlyBean() {}

  public void ejbCreate() throws CreateException {}

  public void ejbActivate() throws RemoteException {}

  public void ejbPassivate() throws RemoteException {}

  public void ejbRemove() throws RemoteException {}

  /**
   * Null until the container calls setSessionContext.
   */
  public SessionContext getSessionContext() { return mySessionCtx; }

  public void setSessionContext( SessionContext ctx ) throws RemoteException 
  {
    mySessionCtx = ctx;

  }

  private static final long serialVersionUID = 5206093459760846163l;
}//end class EjbClientOnlyBean
