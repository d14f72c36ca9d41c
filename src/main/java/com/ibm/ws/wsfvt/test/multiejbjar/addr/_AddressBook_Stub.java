/*
 * A client-side RMI-IIOP proxy for the AddressBook remote interface. Each method first asks
 * Util.isLocal whether the target lives in this process. If not, it writes the arguments into an
 * ORB request, invokes it and reads the reply. If so, it gets the servant through
 * _servant_preinvoke, copies arguments and results through the ORB, and calls the servant
 * directly. A RemarshalException or a null servant makes the method call itself again with the
 * same arguments.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AddressBook_Stub extends Stub implements AddressBook {

	/**
	 * Repository ids returned by _ids, naming the remote interface this proxy stands for.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook:0000000000000000"
	};

	public String[] _ids() { return _type_ids; }

	public void addEntry(String name, Address addr)
			throws RemoteException {
		if (! Util.isLocal(this)) {
			try {
				// The true flag asks for a reply. Arguments are written in declaration order, name
				// then addr, which is the order the receiving side must read them in.
				OutputStream out = (OutputStream) _request("addEntry",true);
				out.write_value(name,
						String.class);
				out.write_value((Serializable) addr,
						com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
				// Stays null unless an application exception reply is read, so the finally block
				// only releases a stream that was actually obtained.
				InputStream in = null;
				try {
					_invoke(out);
					
				} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// An exception reply begins with the exception's repository id. addEntry
						// declares no application exceptions, so any id is reported as an
						// UnexpectedException.
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					
				} catch (RemarshalException ex) {
					// RemarshalException means the request has to be sent again, so the whole call
					// is repeated, including the isLocal check.
					addEntry(name,addr);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions reach the caller as RemoteException subclasses chosen by
				// Util.mapSystemException.
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("addEntry",
					com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook.class);
			// Without a servant the local call cannot go ahead, so the method recurses and the
			// remote or local choice is made again.
			if (so == null) {
				addEntry(name,addr);
				return;
			}
			try {
				// Both arguments are copied in one call so the servant works on copies, giving the
				// same by-value behaviour as a remote call.
				Object[] copies = Util.copyObjects(new Object[]{name, addr}, _orb());
				Object nameCopy = copies[0];
				Object addrCopy = copies[1];
				((AddressBook)so.servant)
					.addEntry((String)nameCopy,(Address)addrCopy);
			} catch (Throwable ex) {
				// Exceptions from the servant are copied too, then turned by Util.wrapException
				// into what the caller receives.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException( exCopy );
			} finally {
				// Runs on every path, so each successful _servant_preinvoke is paired with a
				// _servant_postinvoke.
				_servant_postinvoke(so);
			}
		}
	}

	public Address getAddressFromName( String name)
			throws RemoteException {
		if (! Util.isLocal(this)) {
			try {
				OutputStream out = (OutputStream) _request("getAddressFromName",true);
				out.write_value(name,
						String.class);
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					Address $result;
					// The reply body is a single value of class Address.
					$result = (Address)
					in.read_value(com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
					return $result;
				} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException(_id);
					
				} catch (RemarshalException ex) {
					return getAddressFromName(name);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("getAddressFromName",
					com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook.class);
			if (so == null) {
				return getAddressFromName(name);
			}
			try {
				// The servant's result is copied before it is returned, so the caller never shares
				// the servant's object.
				Object $result = Util.copyObject(((AddressBook)so.servant)
					.getAddressFromName((String) name),
						_orb());
				return (Address)$result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException( exCopy );
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
