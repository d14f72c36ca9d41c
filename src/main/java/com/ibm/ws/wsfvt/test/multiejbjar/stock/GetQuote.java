/*
 * Command-line client that looks up the StockQuote service in JNDI, gets its StockQuote port and
 * prints the quote for a ticker symbol. The symbol is kept in a public field so main can print it
 * beside the value.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Service;

/**
 * A simple client for the StockQuote service.
 */

public class GetQuote
{
  public String symbol = null;

  public static void main(String[] args)
  {

    try {
      GetQuote gq = new GetQuote();
      float val = gq.getQuote(args);
      System.out.println(gq.symbol+": " + val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
        
        
  public float getQuote(String[] args) throws Exception {

    float value = 0.0f;

    // The first argument is parsed as a URL and then discarded, so a malformed one fails before
    // any lookup. Fewer than two arguments throws an out-of-bounds exception.
    new URL(args[0]);
    symbol = args[1];
        
    try{
    
      Properties prop = new Properties();
      InitialContext ctx = new InitialContext(prop);
      Service service = (Service) ctx.lookup("java:comp/env/service/StockQuoteService");
	    
      QName portQname = new QName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "StockQuote");
      StockQuote stockQuote = (StockQuote) service.getPort(portQname, StockQuote.class);

      value = stockQuote.getQuote(symbol);

    } catch (JAXRPCException jaxEx) {
      // Failures here are rethrown as RemoteException carrying only the original's text, not the
      // original as cause.
      throw new RemoteException("JAXRPCException caught: " + jaxEx);
    } catch (RemoteException rmiEx) {
      throw new RemoteException("RemoteException caught: " + rmiEx);
    } catch (Exception e) {
      throw new RemoteException("Exception caught: " + e);
    } 

    return value;
  }
}
