package com.ibm.ws.wsfvt.test.multiejbjar.stock;

/**
 * The SEI for the StockQuote Web service.
 */

public interface StockQuote extends java.rmi.Remote {
	/**
	 * An unknown symbol reaches callers as the checked InvalidTickerFaultMessage.
	 */
	public float getQuote(java.lang.String symbol) throws java.rmi.RemoteException,
			com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage;
}
