/*
 * Returns the ticker symbol of an InvalidTickerFaultMessage; any other exception type fails the
 * cast.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

public class InvalidTickerFaultMessage_Helper {

  public static Object getDetail(java.lang.Exception exception)
  {
    InvalidTickerFaultMessage ex = (InvalidTickerFaultMessage)exception;
    return ex.getTickerSymbol();
  }

}
