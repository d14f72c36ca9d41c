/*
 * Client-side RMI-IIOP stub that forwards calls on a bean's remote interface either over the ORB
 * or straight to a servant in the same process. Each method has the same two paths. When
 * Util.isLocal is false, it marshals the arguments into a request, invokes it and decodes the
 * reply. Otherwise it asks the ORB for a colocated servant, calls it directly, and passes results
 * and thrown exceptions through Util.copyObject. The operation names given to _request and
 * _servant_preinvoke must match what the server side dispatches on, and attribute getters use the
 * "_get_" prefix.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _WSClientTest_RI_Stub extends Stub implements WSClientTest_RI
{
  /**
   * Repository ids reported through _ids(), with the most-derived interface first. The ORB
   * compares against these when checking or narrowing the reference's type.
   */
  private static final String[] _type_ids = {"RMI:com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest_RI:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest:0000000000000000"};

  @Override
public String[] _ids()
  {
    return _type_ids;
  }

  @Override
public float issueClient(String first, String second)
    throws RemoteException
  {
    // Remote path: the request is marshalled and sent through the ORB. Any CORBA SystemException
    // raised inside is caught by the outer try.
    if (!Util.isLocal(this))
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        String exceptionId;
        try
        {
          // Passing true requests a reply. Arguments must be written in signature order, because
          // the receiving side reads them back in that same order.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("issueClient", true);
          out.write_value(first, String.class);
          out.write_value(second, String.class);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // The reply body holds only the float return value.
          float result = in.read_float();

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          // An application-exception reply begins with the exception's repository id. issueClient
          // declares no checked exception beyond RemoteException, so every id ends as an
          // UnexpectedException.
          exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          return issueClient(first, second);
        }
        finally {
          // Runs on every exit, including the remarshal retry. It also runs when in is still null
          // because _request or _invoke failed before a reply arrived.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      // Converts the CORBA system exception into the matching RemoteException subclass, which is
      // thrown to the caller.
      throw Util.mapSystemException(ex);
      }
    ServantObject servantObject = _servant_preinvoke("issueClient", com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest.class);
    // A null servant means the colocated call cannot be made. Re-entering the method evaluates
    // Util.isLocal again, so the call can fall through to the remote path instead.
    if (servantObject == null)
    {
      return issueClient(first, second);
    }
    try
    {
      // The String arguments are handed to the servant without being copied.
      return ((WSClientTest)servantObject.servant).issueClient(first, second);
    }
    catch (Throwable thrown)
    {
      // The servant's exception is first copied through the ORB. wrapException then turns it into
      // the exception the caller receives.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      // Every non-null preinvoke must be paired with postinvoke, so this runs in finally even when
      // the servant throws.
      _servant_postinvoke(servantObject);
    }
  }

  @Override
public EJBHome getEJBHome()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        String exceptionId;
        try
        {
          OutputStream out = _request("_get_EJBHome", true);

          in = _invoke(out);
          // The home arrives as a CORBA object reference, read through read_Object with EJBHome as
          // the expected type.
          EJBHome home = (EJBHome)in.read_Object(javax.ejb.EJBHome.class);

          return home;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          return getEJBHome();
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      throw Util.mapSystemException(ex);
      }
    ServantObject servantObject = _servant_preinvoke("_get_EJBHome", javax.ejb.EJBObject.class);
    if (servantObject == null)
    {
      return getEJBHome();
    }
    try
    {
      // The local result goes through copyObject, mirroring the remote path, where the caller
      // receives a reference decoded from the reply.
      return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  @Override
public Handle getHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        String exceptionId;
        try
        {
          OutputStream out = _request("_get_handle", true);

          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // Handle is read as an abstract interface, so the reply may carry either an object
          // reference or a value. read_abstract_interface decodes whichever form was sent.
          Handle handle = (Handle)in.read_abstract_interface(javax.ejb.Handle.class);

          return handle;
        }
        catch (ApplicationException ex)
        {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          return getHandle();
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      throw Util.mapSystemException(ex);
      }
    ServantObject servantObject = _servant_preinvoke("_get_handle", javax.ejb.EJBObject.class);
    if (servantObject == null)
    {
      return getHandle();
    }
    try
    {
      return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  @Override
public Object getPrimaryKey()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        String exceptionId;
        try
        {
          OutputStream out = _request("_get_primaryKey", true);

          in = _invoke(out);
          // The primary key's type is not fixed by the interface, so it travels as a CORBA any and
          // is read with Util.readAny.
          Object primaryKey = Util.readAny(in);

          return primaryKey;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          return getPrimaryKey();
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      throw Util.mapSystemException(ex);
      }
    ServantObject servantObject = _servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
    if (servantObject == null)
    {
      return getPrimaryKey();
    }
    try
    {
      return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), _orb());
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  @Override
public boolean isIdentical(EJBObject other)
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        String exceptionId;
        try
        {
          OutputStream out = _request("isIdentical", true);

          // The other bean goes on the wire as a remote object reference, not as a serialized
          // value.
          Util.writeRemoteObject(out, other);

          in = _invoke(out);
          boolean identical = in.read_boolean();

          return identical;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          return isIdentical(other);
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      throw Util.mapSystemException(ex);
      }
    ServantObject servantObject = _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
    if (servantObject == null)
    {
      return isIdentical(other);
    }
    try
    {
      // On the local path the argument is copied through the ORB before the servant sees it. The
      // remote path instead sends it as a reference.
      EJBObject copy = (EJBObject)Util.copyObject(other, _orb());
      return ((EJBObject)servantObject.servant).isIdentical(copy);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  @Override
public void remove()
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
      try
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        String exceptionId;
        try
        {
          OutputStream out = _request("remove", true);

          _invoke(out);

          return;
        }
        catch (ApplicationException ex)
        {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          exceptionId = in.read_string();

          // remove is the only method here that declares a checked application exception. Its
          // repository id is the one decoded back into a real RemoveException, and any other id
          // becomes UnexpectedException.
          if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
          {
            throw (RemoveException)in.read_value(javax.ejb.RemoveException.class);
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry the request
          remove();
          return;
        }
        finally {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
      throw Util.mapSystemException(ex);
      }
     // This local path mirrors the other methods, except that a RemoveException thrown by the
     // servant is rethrown as is rather than wrapped.
     ServantObject servantObject = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
    if (servantObject == null)
    {
      remove();
      return;
    }
    try
    {
      ((EJBObject)servantObject.servant).remove();
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // The declared RemoveException passes through unwrapped
      if(copied instanceof RemoveException)
	throw(RemoveException) copied;
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
}
