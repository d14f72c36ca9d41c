/*
 * Service interface offering two ports, StockQuote and StockQuote2, both typed as StockQuote. Each
 * port has an address getter and stub getters for either the default address or a given URL.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

public interface StockQuoteService extends javax.xml.rpc.Service {
	public java.lang.String getStockQuoteAddress();

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote() throws javax.xml.rpc.ServiceException;

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException;

	public java.lang.String getStockQuote2Address();

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote2() throws javax.xml.rpc.ServiceException;

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote2(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException;
}
