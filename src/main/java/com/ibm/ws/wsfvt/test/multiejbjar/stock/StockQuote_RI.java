/*
 * Remote EJB interface that combines EJBObject with the StockQuote business methods.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import javax.ejb.EJBObject;

public interface StockQuote_RI extends EJBObject, StockQuote {
}
