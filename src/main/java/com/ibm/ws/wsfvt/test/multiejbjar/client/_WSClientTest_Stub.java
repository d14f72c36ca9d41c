/*
 * Client-side CORBA stub that sends WSClientTest.issueClient calls either through the ORB or
 * straight to a servant in the same process. Util.isLocal picks the path. The remote path writes
 * both strings as values and reads back a float. The local path uses the servant only between
 * _servant_preinvoke and _servant_postinvoke.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _WSClientTest_Stub extends Stub implements WSClientTest {
  
  private static final String _type_ids[] = { "RMI:com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest:0000000000000000"
   };

  public String[] _ids() {
    return _type_ids;
  }

  public float issueClient(java.lang.String myurl, java.lang.String symbol)
      throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("issueClient", true);
          
          out.write_value(myurl, String.class);
          out.write_value(symbol, String.class);
          
          _in = _invoke(out);
          float _result;
          _result = _in.read_float();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
          _in = e.getInputStream();
          // The reply for an application exception starts with its repository id, which is passed
          // on as an UnexpectedException.
          String id = ((org.omg.CORBA_2_3.portable.InputStream) _in).read_string();
          throw new java.rmi.UnexpectedException(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
          // The ORB asked for the request to be sent again, so the whole call is repeated from the
          // start.
          return issueClient(myurl, symbol);
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("issueClient", com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest.class);

      if (_so == null) {
        // No local servant was handed out, so the call starts over, and isLocal is checked again.
        return issueClient(myurl, symbol);
      } else {
        try {
          try {
            return ((com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest) _so.servant).issueClient(myurl,symbol);
          } catch (Throwable ex) {
            // The servant's exception is copied through the ORB before Util.wrapException converts
            // it for the caller.
            Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(ex2);
          }
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

}
