package com.ibm.ws.wsfvt.test.multiejbjar.stock;

/**
 * Home interface for the StockQuote bean.
 */

public interface StockQuoteHome extends javax.ejb.EJBHome {

	/**
	 * Returns StockQuote_RI, the type the home bean's create produces.
	 */
	public StockQuote_RI create() throws 
	   java.rmi.RemoteException, 
	   javax.ejb.CreateException;
}
