/*
 * Serves remote IIOP calls on an address-book bean. The ORB hands each request to _invoke, which
 * picks a private handler by operation name. Each handler reads its arguments from the input
 * stream, calls the bean wrapper held in target, and writes the result into a reply created by the
 * response handler. setTarget must be called before requests arrive, because every handler
 * dereferences target. The ORB is cached in orb whenever a delegate is set and cleared when it is
 * removed, and deactivate relies on that field so it disconnects the tie only once.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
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

public class _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684_Tie extends ObjectImpl implements Tie {

    /**
     * Bean wrapper that every handler calls into; it is null until setTarget assigns it.
     */
    private EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684 target = null;
    private ORB orb = null;

    public _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684_Tie() {
    }

    /**
     * Repository ids of the remote interfaces this tie serves, returned as-is by _ids.
     */
    private static final String _type_ids[] = {
                                                "RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI:0000000000000000",
                                                "RMI:javax.ejb.EJBObject:0000000000000000",
                                                "RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                                "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String operationName,
                                org.omg.CORBA.portable.InputStream inputStream,
                                ResponseHandler responseHandler)
                    throws SystemException {
        try {
            InputStream _in = (InputStream) inputStream;
            // Cases fall through to the remaining name checks
            switch (operationName.charAt(5)) {
                case 'E':
                    if (operationName.equals("_get_EJBHome"))
                        return _get_EJBHome(_in, responseHandler);
                case 'd':
                    if (operationName.equals("getAddressFromName"))
                        return getAddressFromName(_in, responseHandler);
                case 'e':
                    if (operationName.equals("remove"))
                        return remove(_in, responseHandler);
                case 'h':
                    if (operationName.equals("_get_handle"))
                        return _get_handle(_in, responseHandler);
                case 'n':
                    if (operationName.equals("isIdentical"))
                        return isIdentical(_in, responseHandler);
                case 'p':
                    if (operationName.equals("_get_primaryKey"))
                        return _get_primaryKey(_in, responseHandler);
                case 't':
                    if (operationName.equals("addEntry"))
                        return addEntry(_in, responseHandler);
                    break;
                default:
                    break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Caches the ORB so deactivate can disconnect later; passing null clears the cache, so a
        // second deactivate does nothing.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    private OutputStream isIdentical(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        // Reads the other object as an EJBObject reference and answers with a single boolean.
        EJBObject other = (EJBObject) _in.read_Object(javax.ejb.EJBObject.class);
        boolean returnValue = target.isIdentical(other);
        OutputStream out = handler.createReply();
        out.write_boolean(returnValue);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        Object returnValue = target.getPrimaryKey();
        OutputStream _out = handler.createReply();
        // The key is declared as Object, so it is written as a CORBA any that carries its own
        // type.
        Util.writeAny(_out, returnValue);
        return _out;
    }

    private OutputStream addEntry(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        // Arguments are read in declaration order, name then address, matching the order the
        // caller wrote them; the void result needs only an empty reply.
        String name = (String) _in.read_value(String.class);
        Address address = (Address) _in.read_value(com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
        target.addEntry(name, address);
        OutputStream out = handler.createReply();
        return out;
    }

    public void deactivate() {
        if (orb != null) {
            // Unregisters the tie from the ORB, then clears the delegate, which also resets orb to
            // null through _set_delegate.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream getAddressFromName(InputStream _in,
                                            ResponseHandler handler)
                    throws Throwable {
        String name = (String) _in.read_value(String.class);
        Address __result = target.getAddressFromName(name);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Written as a value of type Address, so the reply carries the object's state rather than
        // a reference.
        out.write_value((Serializable) __result, com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
        return out;
    }

    public Remote getTarget() {
        return target;
    }

    private OutputStream _get_handle(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        Handle returnValue = target.getHandle();
        OutputStream out = handler.createReply();
        // Written as an abstract object, so the handle may go out as either a value or a remote
        // reference.
        Util.writeAbstractObject(out, returnValue);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // Connects this tie to the given ORB; the orb field is filled only once a delegate is set.
        orb.connect(this);
    }

    private OutputStream remove(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        try {
            target.remove();
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, javax.ejb.RemoveException.class);
            return out;
        }
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler)
                    throws Throwable {
        EJBHome returnValue = target.getEJBHome();
        OutputStream out = handler.createReply();
        // The home is written as a remote object reference.
        Util.writeRemoteObject(out, returnValue);
        return out;
    }

    public void setTarget(Remote target) {
        // Accepts only the address-book wrapper type; any other Remote fails here with
        // ClassCastException.
        this.target = (EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_eb197684) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
