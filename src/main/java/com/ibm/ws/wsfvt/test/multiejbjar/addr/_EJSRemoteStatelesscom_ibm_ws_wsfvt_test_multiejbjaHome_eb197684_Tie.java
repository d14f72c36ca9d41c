/*
 * A server-side RMI-IIOP tie that receives requests for an EJB home and forwards them to a target
 * set through setTarget. _invoke picks a handler from the operation name. Each handler reads its
 * arguments from the request stream, calls the target, and writes either a normal reply or an
 * exception reply made of an id string followed by the exception value. _set_delegate keeps the
 * orb field in step with the delegate, and deactivate uses that field to disconnect once.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684_Tie
		extends ObjectImpl
		implements Tie {

	/**
	 * Null until setTarget is called. A request that arrives earlier dereferences null, and
	 * _invoke reports the resulting NullPointerException as an UnknownException.
	 */
	private EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684 target = null;
	/**
	 * Non-null only while a delegate is set, which is how deactivate tells that the tie is still
	 * connected.
	 */
	private ORB orb = null;

	private OutputStream _get_EJBMetaData(InputStream $in,
			ResponseHandler $rh) throws Throwable {
			EJBMetaData $result = target.getEJBMetaData();
			org.omg.CORBA_2_3.portable.OutputStream $out =
				(org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
			// Takes no arguments and sends the metadata back as a serialized value.
			$out.write_value((Serializable) $result, javax.ejb.EJBMetaData.class);
			return $out;
	}

	private OutputStream _get_homeHandle(InputStream $in,
			ResponseHandler $rh) throws Throwable {
			HomeHandle $result = target.getHomeHandle();
			OutputStream $out = $rh.createReply();
			// The handle is written as an abstract interface, so the stream decides whether to
			// send it as a value or as a reference.
			Util.writeAbstractObject($out, $result);
			return $out;
	}

	/**
	 * Ids of every interface this tie answers for, returned by _ids.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBookHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	public String[] _ids() { return _type_ids; }

	public OutputStream _invoke(String $method,
			org.omg.CORBA.portable.InputStream $in,
			ResponseHandler $rh) throws SystemException {
		try {
			InputStream in = (InputStream) $in;
			// The switch on length avoids comparing every name. For example "create" has length 6
			// and is checked only in case 6. Both remove names have 24 characters, so they share
			// case 24 and are told apart with equals.
			switch ($method.length()) {
			default:
				break;
			case 6:
				if ($method.equals("create")) return create(in,$rh);
				break;
			case 15:
				if ($method.equals("_get_homeHandle")) return _get_homeHandle(in,$rh);
				break;
			case 16:
				if ($method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in,$rh);
				break;
			case 24:
				if ($method.equals("remove__java_lang_Object")) return remove__java_lang_Object(in,$rh);
				if ($method.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in,$rh);
				break;
			}
			// Reached for any name that matches no case, including lengths not listed.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// CORBA system exceptions pass through unchanged, while anything else thrown by a
			// handler or the target is wrapped in UnknownException.
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = super._orb();
		} else {
			// Clearing orb here is what makes a second deactivate do nothing.
			orb = null;
		}
	}

	private OutputStream create(InputStream $in,
			ResponseHandler $rh) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream $out = null;
		AddressBook_RI $result;
		try {
			$result = target.create();
		} catch (CreateException ex) {
			// Only CreateException becomes an exception reply; any other throwable propagates up
			// to _invoke.
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			$out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
			$out.write_string(_id);
			$out.write_value((Serializable)ex, javax.ejb.CreateException.class);
			return $out;
		}
		OutputStream $reply = $rh.createReply();
		// The new bean is sent as a remote object reference, not as a value.
		Util.writeRemoteObject($reply, $result);
		return $reply;
	}

	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return super._orb();
	}

	public void orb(ORB orb) {
		// Only registers the tie with the given ORB; the orb field changes only through
		// _set_delegate.
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream $in,
			ResponseHandler $rh) throws Throwable {
			Object primaryKey =
			Util.readAny($in);
		org.omg.CORBA_2_3.portable.OutputStream $out = null;
		try {
			target.remove(primaryKey);
			return $rh.createReply();
		} catch (RemoveException ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			$out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
			$out.write_string(_id);
			$out.write_value((Serializable)ex, javax.ejb.RemoveException.class);
			return $out;
		}
	}

	private OutputStream remove__javax_ejb_Handle(InputStream $in,
			ResponseHandler $rh) throws Throwable {
			Handle handle = (Handle) $in.read_abstract_interface(javax.ejb.Handle.class);
		org.omg.CORBA_2_3.portable.OutputStream $out = null;
		try {
			target.remove(handle);
			return $rh.createReply();
		} catch (RemoveException ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			$out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
			$out.write_string(_id);
			$out.write_value((Serializable)ex, javax.ejb.RemoveException.class);
			return $out;
		}
	}

	public void setTarget(Remote target) {
		// Any Remote other than the expected home type makes this cast throw ClassCastException.
		this.target = (EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
