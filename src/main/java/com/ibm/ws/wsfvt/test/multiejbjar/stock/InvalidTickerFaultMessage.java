/*
 * Checked fault for an invalid ticker that carries the symbol; the no-argument constructor leaves
 * the symbol null.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

public class InvalidTickerFaultMessage extends java.lang.Exception
{
  
  private String tickerSymbol;

  public String getTickerSymbol()
  {
    return tickerSymbol;
  }

  public InvalidTickerFaultMessage ()
  {
    super();
  }

  public InvalidTickerFaultMessage (String tickerSymbol)
  {
    super();
    this.tickerSymbol = tickerSymbol;
  }

}
