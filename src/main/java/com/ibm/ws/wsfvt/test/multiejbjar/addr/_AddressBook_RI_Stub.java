/*
 * Acts as the client-side proxy for an address book bean. Each method either marshals its
 * arguments into an IIOP request and unmarshals the reply, or, when the target is collocated,
 * calls the servant directly on copied arguments and results. Every method follows the same order:
 * check Util.isLocal, take the remote path through _request, _invoke and _releaseReply, otherwise
 * bracket the direct call with _servant_preinvoke and _servant_postinvoke. A RemarshalException or
 * a null servant both cause a retry by re-entering the same method. CORBA system exceptions
 * surface as RemoteExceptions, and unrecognised application exception ids surface as
 * UnexpectedException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

/**
 * RMI-IIOP stub for the AddressBook_RI remote interface.
 */
public class _AddressBook_RI_Stub
	extends
		javax.rmi.CORBA.Stub
	implements
		com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI
{

	/**
	 * Repository ids the ORB uses to answer type queries such as _is_a; the first names the most
	 * derived interface and the others its inherited interfaces.
	 */
	private static final String[] _type_ids = 
{ "RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook:0000000000000000"};

	/**
	 * Method which returns type ids.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public void addEntry(String key, Address value) throws java.rmi.RemoteException;
	 * </pre>
	 */
	public void addEntry(String key, com.ibm.ws.wsfvt.test.multiejbjar.addr.Address value) throws java.rmi.RemoteException{
		// The labelled block lets each successful path of this void method leave with break cls1
		// instead of falling through to the local path.
		cls1:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						// Passing true asks for a response, so _invoke waits for the reply and
						// raises any exception the target reports.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addEntry", true);
						// Arguments are written in declaration order, key then value, and must be
						// read back in the same order on the receiving side.
						_out.write_value(key, String.class);
						// write_value takes a Serializable, so the Address is cast before it is
						// sent as a value type.
						_out.write_value((java.io.Serializable)value, com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
						// The reply carries nothing for a void call, so in stays null and the
						// finally block releases a null reply.
						_invoke(_out);
						break cls1;
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// The exception body starts with its repository id; addEntry declares no
						// application exceptions, so every id is reported as UnexpectedException.
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						addEntry(key, value);
						break cls1;
					}
					finally
					{
						// Runs on every exit path, including the retry and exception paths, so the
						// reply stream is always handed back to the ORB.
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					// Util.mapSystemException turns the CORBA system exception into the matching
					// java.rmi exception type.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			// Yields null when the servant is not local or not an instance of the given class;
			// otherwise the call proceeds in-process.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addEntry", com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook.class);
			if(_so == null) //servant unavailable; retry.
			{
				// On re-entry isLocal is checked again, so the retried call may take the remote
				// path instead.
				addEntry(key, value);
				break cls1;
			}
			try
			{
				// Both arguments are copied in a single call so that any reference they share
				// stays shared among the copies, and the servant cannot change the caller's own
				// objects.
				java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{key, value}, _orb());
				java.lang.String key_copy = (java.lang.String)copies[0];
				com.ibm.ws.wsfvt.test.multiejbjar.addr.Address value_copy = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Address)copies[1];
				((com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook)_so.servant).addEntry(key_copy, value_copy);
				break cls1;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// The exception is copied so the caller never holds the servant's instance;
				// wrapException then yields the exception the client should see, with undeclared
				// checked exceptions becoming UnexpectedException.
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				// Every non-null preinvoke must be matched by postinvoke, which the finally block
				// guarantees even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	} //end addEntry.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public com.ibm.ws.wsfvt.test.multiejbjar.addr.Address getAddressFromName(String Name) throws java.rmi.RemoteException;
	 * </pre>
	 */
	public com.ibm.ws.wsfvt.test.multiejbjar.addr.Address getAddressFromName(String Name) throws java.rmi.RemoteException{
		cls40:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						// Uses the same request pattern as addEntry, with the name as the single
						// argument.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAddressFromName", true);
						_out.write_value(Name, String.class);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
						// The reply body holds an Address value, read using its class to select
						// the expected type.
						return (com.ibm.ws.wsfvt.test.multiejbjar.addr.Address)in.read_value(com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// No application exceptions are declared, so any id read here is treated
						// as unexpected.
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						return getAddressFromName(Name);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAddressFromName", com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook.class);
			if(_so == null) //servant unavailable; retry.
			{
				return getAddressFromName(Name);
			}
			try
			{
				// Unlike addEntry, the argument goes to the servant without a copy; only the
				// returned Address passes through copyObject.
				com.ibm.ws.wsfvt.test.multiejbjar.addr.Address _result = ((com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook)_so.servant).getAddressFromName(Name);
				_result = (com.ibm.ws.wsfvt.test.multiejbjar.addr.Address)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end getAddressFromName.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
	 * </pre>
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException{
		cls88:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA.portable.InputStream in = null;
					try
					{
						in = _invoke(_request("_get_EJBHome", true));
						// read_Object with the EJBHome class reads an object reference and returns
						// it as that type.
						return (javax.ejb.EJBHome)in.read_Object(javax.ejb.EJBHome.class);
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						return getEJBHome();
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			// EJBObject.class is passed because getEJBHome is inherited from EJBObject, not
			// declared by the address book interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", javax.ejb.EJBObject.class);
			if(_so == null) //servant unavailable; retry.
			{
				return getEJBHome();
			}
			try
			{
				javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
				_result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end getEJBHome.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
	 * </pre>
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException{
		cls99:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
						// A Handle is read as an abstract interface, so it may arrive either as a
						// value or as an object reference.
						return (javax.ejb.Handle)in.read_abstract_interface(javax.ejb.Handle.class);
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						return getHandle();
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", javax.ejb.EJBObject.class);
			if(_so == null) //servant unavailable; retry.
			{
				return getHandle();
			}
			try
			{
				javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
				_result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end getHandle.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
	 * </pre>
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException{
		cls139:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA.portable.InputStream in = null;
					try
					{
						in = _invoke(_request("_get_primaryKey", true));
						// The primary key is declared as Object, so it arrives as an any that
						// carries its own type information.
						return javax.rmi.CORBA.Util.readAny(in);
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						return getPrimaryKey();
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
			if(_so == null) //servant unavailable; retry.
			{
				return getPrimaryKey();
			}
			try
			{
				// The servant is cast to EJBObject because getPrimaryKey is inherited from it.
				java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
				_result = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end getPrimaryKey.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException;
	 * </pre>
	 */
	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException{
		cls828:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA.portable.InputStream in = null;
					try
					{
						// A plain portable stream is enough here because only an object reference
						// is written.
						org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("isIdentical", true);
						// The argument is sent as a remote object reference, not as a copied
						// value.
						javax.rmi.CORBA.Util.writeRemoteObject(_out, object);
						in = _invoke(_out);
						// The reply body is a single boolean.
						return in.read_boolean();
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						return isIdentical(object);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
			if(_so == null) //servant unavailable; retry.
			{
				return isIdentical(object);
			}
			try
			{
				// The argument is copied before the servant sees it; the boolean result needs no
				// copy.
				javax.ejb.EJBObject object_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(object, _orb());
				boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(object_copy);
				return _result;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end isIdentical.

	/**
	 * Method invoke.
	 * <pre>
	 *        Item: public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
	 * </pre>
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException{
		cls1041:
		{
			if(!javax.rmi.CORBA.Util.isLocal(this)) //remote call unless collocated.
			{
				try
				{
					//request with response
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						_invoke(_request("remove", true));
						break cls1041;
					}
					catch(org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// This is the only id remove recognises; the exception value that follows
						// is read and rethrown as a RemoveException, and any other id becomes
						// UnexpectedException.
						if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException)in.read_value(javax.ejb.RemoveException.class);
 						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch(org.omg.CORBA.portable.RemarshalException ex)
					{
						//retry the request.
						remove();
						break cls1041;
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
			if(_so == null) //servant unavailable; retry.
			{
				remove();
				break cls1041;
			}
			try
			{
				((javax.ejb.EJBObject)_so.servant).remove();
				break cls1041;
			}
			catch(java.lang.Throwable ex)
			{
				//copy exception.
				java.lang.Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// A copied RemoveException is rethrown as it stands, matching the remote path,
				// while other throwables go through wrapException.
				if(ex2 instanceof javax.ejb.RemoveException)
					throw(javax.ejb.RemoveException)ex2;
				throw javax.rmi.CORBA.Util.wrapException(ex2);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	} //end remove.
}
