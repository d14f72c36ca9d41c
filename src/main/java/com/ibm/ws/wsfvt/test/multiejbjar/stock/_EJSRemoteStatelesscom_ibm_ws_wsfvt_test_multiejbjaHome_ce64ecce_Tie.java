/*
 * IIOP tie for a stock quote EJB home: it decodes each incoming request, dispatches it by
 * operation name to the home implementation held in target, and encodes the result or the EJB
 * exception into the reply. Five operations are served: create, two overloads of remove, and the
 * getters for the home handle and the EJB metadata. Connection state lives in the orb field, which
 * is set and cleared only through _set_delegate and drives deactivate.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_ce64ecce_Tie extends ObjectImpl implements Tie {
    /**
     * Must be set through setTarget before any request arrives; otherwise the handler's call fails
     * with NullPointerException, which _invoke wraps as UnknownException.
     */
    private EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_ce64ecce target = null;
    /**
     * Non-null exactly when a delegate is installed.
     */
    private ORB orb = null;

    /**
     * Interface repository ids this object reports through _ids.
     */
    private static final String[] _type_ids = {
                                               "RMI:com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteHome:0000000000000000",
                                               "RMI:javax.ejb.EJBHome:0000000000000000",
                                               "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                               "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    private OutputStream _get_EJBMetaData(InputStream _in,
                                          ResponseHandler reply)
                    throws Throwable {
        javax.ejb.EJBMetaData ret = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // EJBMetaData travels as a value, so it needs the write_value method of the CORBA 2.3
        // output stream.
        out.write_value((java.io.Serializable) ret,
                        javax.ejb.EJBMetaData.class);

        return (OutputStream) out;
    }

    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle ret = target.getHomeHandle();

        OutputStream out = reply.createReply();

        // Written as an abstract object, so the stream decides between sending a reference and
        // sending a value.
        javax.rmi.CORBA.Util.writeAbstractObject(out, ret);
        return out;
    }

    private OutputStream create(InputStream _in, ResponseHandler reply) throws Throwable {
        StockQuote_RI ret;
        try {
            ret = target.create();
        } catch (javax.ejb.CreateException cex) {
            // On failure the reply switches to the exception form: the id string comes first, then
            // the CreateException value.
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(cex, javax.ejb.CreateException.class);
            return (OutputStream) out;
        }

        OutputStream out = reply.createReply();
        // The client receives a remote reference to the created bean.
        javax.rmi.CORBA.Util.writeRemoteObject(out, ret);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler reply) throws Throwable {
        // The key is read from a CORBA any, so a key of any type can be passed to remove.
        Object key = javax.rmi.CORBA.Util.readAny(_in);
        try {
            target.remove(key);
        } catch (javax.ejb.RemoveException rmex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(rmex, javax.ejb.RemoveException.class);

            return (OutputStream) out;
        }

        // A successful remove answers with an empty reply.
        OutputStream out = reply.createReply();
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler reply) throws Throwable {
        // Handles are decoded as abstract interfaces, matching the way the home handle getter
        // encodes them.
        javax.ejb.Handle handle = (javax.ejb.Handle) _in.read_abstract_interface(javax.ejb.Handle.class);
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException rmex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(rmex, javax.ejb.RemoveException.class);

            return (OutputStream) out;
        }

        OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Safe to call when not connected, because the orb check skips the disconnect; after one call
     * orb is null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * ORB.connect sets this object's delegate, and the _set_delegate override then caches the ORB.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void setTarget(Remote target) {
        // The cast rejects any Remote that is not this tie's particular home implementation class.
        this.target = (EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_ce64ecce) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * The only place orb changes, which keeps it tied to whether a delegate is present.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler reply)
                    throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Dispatch is by name length, then by exact name: 6 is create, 15 is _get_homeHandle,
            // 16 is _get_EJBMetaData, and 24 covers both remove overloads.
            switch (method.length()) {
                case 6: {
                    if (method.equals("create"))
                        return create(in, reply);
                    break;
                }
                case 15: {
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, reply);
                    break;
                }
                case 16: {
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, reply);
                    break;
                }
                case 24: {
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, reply);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, reply);
                    break;
                }
            }
            // Reached for any operation name that no case handles.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions such as BAD_OPERATION are rethrown as is, while any other
            // throwable from a handler or the target becomes UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

}
