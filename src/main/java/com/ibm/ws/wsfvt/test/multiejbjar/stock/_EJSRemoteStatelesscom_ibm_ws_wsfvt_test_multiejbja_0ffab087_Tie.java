/*
 * Serves remote CORBA calls for a stock-quote EJB object. The ORB passes each request to _invoke,
 * which picks a private handler by operation name. The handler reads any arguments from the
 * request stream, calls the same-named method on the target, and writes either a normal reply or,
 * for a declared exception, an exception reply. setTarget must run before any request: while
 * target is null, every handler fails with NullPointerException, which the client receives as
 * UnknownException. The orb field is filled and cleared through _set_delegate, and deactivate
 * relies on it.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_0ffab087_Tie extends ObjectImpl implements Tie{

  /**
   * All operations are forwarded to this object. setTarget casts whatever Remote it is given, so a
   * Remote of another class fails there with ClassCastException.
   */
  private EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_0ffab087 target = null;
  /**
   * Non-null only while a delegate is set. deactivate uses it to tell whether the tie is still
   * connected.
   */
  private ORB orb = null;

  /**
   * Returned by _ids. ObjectImpl answers type queries such as _is_a from this list, so removing an
   * entry makes this object stop reporting that interface.
   */
  private final static String[] _type_ids = {
   "RMI:com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI:0000000000000000",
   "RMI:javax.ejb.EJBObject:0000000000000000",
   "RMI:com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote:0000000000000000",
   "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
   "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };
  
  /**
   * The operation takes no arguments, so the request stream is not read. The home goes back as a
   * remote object reference.
   */
  private OutputStream
  _get_EJBHome(InputStream in,ResponseHandler reply) throws Throwable
  {
    EJBHome r = target.getEJBHome();
    OutputStream out = reply.createReply();
    Util.writeRemoteObject(out,r);
    return out;
  }


/**
 * writeAbstractObject lets the handle travel as either an object reference or a serializable
 * value, whichever it turns out to be.
 */
private OutputStream
  _get_handle(InputStream in,ResponseHandler reply) throws Throwable
  {
    Handle r = target.getHandle();
    OutputStream out = reply.createReply();
    Util.writeAbstractObject(out,r);
    return out;
  }

/**
 * The key's type is not fixed, so writeAny tags the value with its runtime type.
 */
private OutputStream
  _get_primaryKey(InputStream in,ResponseHandler reply) throws Throwable
  {
    Object r = target.getPrimaryKey();
    OutputStream out = reply.createReply();
    Util.writeAny(out,r);
    return out;
  }
  
  public String[] _ids() {
     return _type_ids;
  }

  public OutputStream _invoke(String method,org.omg.CORBA.portable.InputStream _in,ResponseHandler reply) 
    throws SystemException
  {
     try {
       // The 2.3 stream type is needed for read_value(Class) in getQuote.
       InputStream in = (InputStream)_in;
       // Dispatch is on the sixth character, e.g. 'E' in "_get_EJBHome" or 'o' in
       // "getQuote". Cases fall through, but each one compares the full name, so an unmatched name
       // reaches BAD_OPERATION. A name shorter than six characters throws here and comes back as
       // UnknownException.
       switch (method.charAt(5)) {
      
         case 'E': // '_get_EJBHome'
           if (method.equals("_get_EJBHome")) return this._get_EJBHome(in,reply);
         case 'e': // 'remove'
           if (method.equals("remove")) return this.remove(in,reply);
         case 'h': // '_get_handle'
           if (method.equals("_get_handle")) return this._get_handle(in,reply);
         case 'n': // 'isIdentical'
           if (method.equals("isIdentical")) return this.isIdentical(in,reply);
         case 'o': // 'getQuote'
           if (method.equals("getQuote")) return this.getQuote(in,reply);
         case 'p': // '_get_primaryKey'
           if (method.equals("_get_primaryKey")) return this._get_primaryKey(in,reply);
         default:
       }
        // Only names that match none of the six operations get here, whatever character the switch
        // landed on.
        throw new BAD_OPERATION();
       
     } catch (SystemException ex) {
       // CORBA system exceptions go back unchanged. Any other failure is wrapped as UnknownException.
       throw ex;
     } catch (Throwable ex) {
       throw new UnknownException(ex);
     }
  }   

  /**
   * @see org.omg.CORBA_2_3.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
   */
  public void _set_delegate(Delegate delegate) {
    // The superclass stores the delegate first, because _orb() reads the ORB through it. With a
    // null delegate, _orb() cannot be asked, so the field is cleared instead.
    super._set_delegate(delegate);
    if (delegate != null) {
      orb =_orb();
    } else {
      orb = null;
    }
  }
  
  /**
   * Disconnects once and then drops the delegate, which also sets orb to null through
   * _set_delegate, so a second call does nothing.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
 
  private OutputStream
  getQuote(InputStream in,ResponseHandler reply) throws Throwable
  {
    // The ticker symbol arrives as a value-type String, not a plain CORBA string.
    String symbol = (String)in.read_value(String.class);
    float r;
    try { 
      r = target.getQuote(symbol);
    } catch (InvalidTickerFaultMessage ex) {
    // An invalid ticker is a declared fault. The exception reply carries this repository ID first
    // and then the exception as a value of the declared class. Any other exception passes up to
    // _invoke.
    String _id = "IDL:com/ibm/ws/wsfvt/test/multiejbjar/stock/InvalidTickerFaultMessageEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(_id);
    out.write_value(ex,com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage.class);
    return out;
    }
    // A successful reply holds only the price as a single float.
    OutputStream out = reply.createReply();
    out.write_float(r);
    return out;
  }


  public java.rmi.Remote getTarget() {
     return target;
  }


private OutputStream
  isIdentical(InputStream in,ResponseHandler reply) throws Throwable
  {
    // The peer arrives as an object reference narrowed to EJBObject, then is compared by the
    // target.
    javax.ejb.EJBObject other = (javax.ejb.EJBObject)in.read_Object(javax.ejb.EJBObject.class);
    boolean r = target.isIdentical(other);
    OutputStream out = reply.createReply();
    out.write_boolean(r);
    return out;
  }


  /**
   * Reads the ORB from the current delegate, not from the cached field.
   */
  public ORB orb() {
    return _orb();
  }

  public void orb(ORB orb) {
    // The parameter shadows the field, so this only registers the tie with the given ORB and does
    // not assign the field directly.
    orb.connect(this);
  }

 private OutputStream
  remove(InputStream in,ResponseHandler reply) throws Throwable
  {
    try {
      target.remove();
    } catch (RemoveException ex) {
    // RemoveException is declared, so it goes back as an exception reply: ID string, then the
    // exception value.
    String _id = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(_id);
    out.write_value(ex,javax.ejb.RemoveException.class);
    return out;
    }
    // remove returns nothing, so a successful reply has an empty body.
    OutputStream out = reply.createReply();
    return out;
  }

  public void setTarget(java.rmi.Remote target) {
     this.target=(EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_0ffab087)target;
  }

  public org.omg.CORBA.Object thisObject()
  { 
     return this;
  }

}
