/*
 * Acts as the client-side RMI-IIOP proxy for StockQuote. getQuote either marshals the symbol into
 * a CORBA request and reads back a float, or, when the ORB reports the target is in the same
 * process, calls the servant object directly. The remote path turns a reply's exception repository
 * id into InvalidTickerFaultMessage or UnexpectedException. The local path copies any thrown
 * exception through the ORB before rethrowing it.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP stub for the StockQuote remote interface.
 */
public class _StockQuote_Stub extends javax.rmi.CORBA.Stub implements com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote {
    private static final String[] _type_ids = {
        "RMI:com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote:0000000000000000"
    };

    /**
     * Returns the repository ids the ORB uses to identify this remote type, handing back the
     * shared static array itself.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public float getQuote(java.lang.String symbol) throws java.rmi.RemoteException, com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true argument asks for a request that expects a reply, which _invoke
                    // then reads the float from.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQuote", true);
                    out.write_value(symbol, String.class );
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    float result = in.read_float();
                    return result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The exception stream begins with the repository id, which selects the
                    // exception to unmarshal; an unmatched id becomes UnexpectedException.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/ws/wsfvt/test/multiejbjar/stock/InvalidTickerFaultMessageEx:1.0")) {
                        throw (com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage) in.read_value(com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage.class );
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException asks for the request to be sent again, so the method
                    // retries by calling itself.
                    float result = getQuote(symbol);
                    return result;
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are converted to RemoteException equivalents for the
                // caller.
                throw Util.mapSystemException(ex);
            }
        } else {        org.omg.CORBA.portable.ServantObject _so =
               _servant_preinvoke("getQuote",com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote.class);
                 // A null ServantObject means no local servant was obtained, so the call starts
                 // over.
                 if (_so == null) {
                     return getQuote(symbol);
                 }
                 try {
                     float result = ((com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote)_so.servant).getQuote(symbol);
                     return result;
                 }catch (Throwable ex) {
                    // The exception is copied through the ORB to give by-value semantics like a
                    // remote call; the declared fault is rethrown and anything else is wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage) {
                         throw (com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage) exCopy;
                    }else {
                         throw Util.wrapException(exCopy);
                    }
                 } finally {
                     // Placed in finally so every servant obtained by _servant_preinvoke is
                     // released, even when the call throws.
                     _servant_postinvoke(_so);
                 }
             }
         }

}
