/*
 * Client-side proxy that forwards StockQuoteHome and EJBHome calls over RMI-IIOP. Each method
 * first asks Util.isLocal whether the target lives in this ORB. If it does not, the method
 * marshals a request, invokes it, and reads the reply or a declared exception by its repository
 * id. If it does, the method calls the servant directly, copying arguments, results and exceptions
 * through Util.copyObject so callers still see pass-by-value behaviour. Both paths retry by
 * recursing when the ORB asks for remarshalling or no local servant is available.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _StockQuoteHome_Stub extends javax.rmi.CORBA.Stub 
                                  implements StockQuoteHome
{
    
    /**
     * Repository ids this stub claims to support, most derived interface first; _ids hands back
     * this same array.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns a StockQuote_RI reference created by the home, whether the call goes out on the wire
     * or straight to a co-located servant.
     */
    public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI create() throws javax.ejb.CreateException,java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try
            {
                InputStream in = null;
          	    try
          	    {
          		    // The true flag asks for a reply, so _invoke waits for one and returns the
          		    // reply stream.
          		    org.omg.CORBA.portable.OutputStream out = _request("create",true);
          		    in = (InputStream) _invoke(out);
          		    com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI __result = null;
          		    // read_Object with a class lets the ORB produce a stub of the expected remote
          		    // type, not a plain CORBA object.
          		    __result = ( com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI ) in.read_Object( com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI.class);
          		    return __result;
          		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
          		    in = (InputStream) ex.getInputStream();
          		    // A user exception reply starts with its repository id; only the
          		    // CreateException id is decoded as a value, and every other id becomes an
          		    // UnexpectedException.
          		    String id = in.read_string();
          		    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
          			    throw( javax.ejb.CreateException ) in.read_value( javax.ejb.CreateException.class);
          		    else
          			    throw new UnexpectedException( id );
          		} catch(org.omg.CORBA.portable.RemarshalException ex) {
          		    com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI __result = null;
          		    // RemarshalException means the request must be sent again; recursing re-runs
          		    // the locality check and builds a fresh request.
          		    __result = create(	);
          		    return __result;
          		} finally {
          		    // Runs on every exit path, including the exception branches, so the reply
          		    // stream is given back to the ORB.
          		    _releaseReply(in );
          		}
          	} catch( SystemException ex ) {
          	    // CORBA system exceptions are turned into the Java exception
          	    // Util.mapSystemException chooses, so callers never see raw ORB exceptions.
          	    throw Util.mapSystemException(ex);
          	}
        } else // is local
        {
           // Asks the ORB for the co-located servant, checked against StockQuoteHome because
           // create is declared there.
           ServantObject so = _servant_preinvoke("create", com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteHome.class);
           if( so == null )
           {
              // A null servant means direct dispatch is not possible this time, so the call starts
              // over and may go remote.
              return create(	);
           }
           try
           {
              com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI __result = null;
              // The result is copied so the caller cannot share mutable state with the servant's
              // object graph.
              __result = (com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI) Util.copyObject( ((StockQuoteHome)so.servant).create(), _orb());
              return __result;
          	} catch(java.lang.Throwable ex) {
          	    // The thrown exception is copied the same way; a CreateException is rethrown as
          	    // declared, and anything else is wrapped by Util.wrapException.
          	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          	    if (exCopy instanceof javax.ejb.CreateException)
          		    throw (javax.ejb.CreateException)exCopy;
          		else throw Util.wrapException(exCopy);
          	} finally {
          	    // Must pair with the successful preinvoke above, whether the servant call returned
          	    // or threw.
          	    _servant_postinvoke(so);
          	}
        }
    }


    /**
     * Reads the home's EJBMetaData, using the IDL attribute getter name for the operation.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try
            {
                InputStream in = null;
          	    try
          	    {
          		    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData",true);
          		    in = (InputStream) _invoke(out);
          		    javax.ejb.EJBMetaData __result = null;
          		    // EJBMetaData is serializable, so it is read as a value type, not an object
          		    // reference.
          		    __result = (javax.ejb.EJBMetaData) in.read_value( javax.ejb.EJBMetaData.class);
          		    return __result;
          		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
          		    in = (InputStream) ex.getInputStream();
          		    String id = in.read_string();
          		    // No application exceptions are declared for this getter, so any user
          		    // exception id is reported as unexpected.
          		    throw new UnexpectedException( id );
          		} catch(org.omg.CORBA.portable.RemarshalException ex) {
          		    javax.ejb.EJBMetaData __result = null;
          		    __result = getEJBMetaData(	);
          		    return __result;
          		} finally {
          		    _releaseReply(in );
          		}
          	} catch( SystemException ex ) {
          	    throw Util.mapSystemException(ex);
          	}
        } else // is local
        {
           // The local check uses EJBHome because getEJBMetaData is declared on that interface.
           ServantObject so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
           if( so == null )
           {
              return getEJBMetaData(	);
           }
           try
           {
              javax.ejb.EJBMetaData __result = null;
              __result = (javax.ejb.EJBMetaData) Util.copyObject( ((EJBHome)so.servant).getEJBMetaData(), _orb());
              return __result;
          	} catch(java.lang.Throwable ex) {
          	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          	        		throw Util.wrapException(exCopy);
          	} finally {
          	    _servant_postinvoke(so);
          	}
        }
    }


    /**
     * Fetches a HomeHandle, again through an attribute getter operation name.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try
            {
                InputStream in = null;
          	    try
          	    {
          		    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle",true);
          		    in = (InputStream) _invoke(out);
          		    javax.ejb.HomeHandle __result = null;
          		    // HomeHandle is read as an abstract interface, so the reply may carry either
          		    // an object reference or a value.
          		    __result = ( javax.ejb.HomeHandle ) in.read_abstract_interface( javax.ejb.HomeHandle.class);
          		    return __result;
          		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
          		    in = (InputStream) ex.getInputStream();
          		    String id = in.read_string();
          		    throw new UnexpectedException( id );
          		} catch(org.omg.CORBA.portable.RemarshalException ex) {
          		    javax.ejb.HomeHandle __result = null;
          		    __result = getHomeHandle(	);
          		    return __result;
          		} finally {
          		    _releaseReply(in );
          		}
          	} catch( SystemException ex ) {
          	    throw Util.mapSystemException(ex);
          	}
        } else // is local
        {
           ServantObject so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
           if( so == null )
           {
              return getHomeHandle(	);
           }
           try
           {
              javax.ejb.HomeHandle __result = null;
              __result = (javax.ejb.HomeHandle) Util.copyObject( ((EJBHome)so.servant).getHomeHandle(), _orb());
              return __result;
          	} catch(java.lang.Throwable ex) {
          	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          	        		throw Util.wrapException(exCopy);
          	} finally {
          	    _servant_postinvoke(so);
          	}
        }
    }


    /**
     * Removes an EJB by its primary key; the operation name carries the parameter type to tell the
     * two remove overloads apart on the wire.
     */
    public void remove(java.lang.Object param0) throws javax.ejb.RemoveException,java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try
            {
                InputStream in = null;
          	    try
          	    {
          		    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object",true);
          // The key's static type is Object, so it is written as a CORBA any that carries its own
          // type information.
          Util.writeAny(out,param0 );
          		    // The reply holds no result, so the returned stream is dropped and in stays
          		    // null on success.
          		    _invoke(out);
          		    
          		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
          		    in = (InputStream) ex.getInputStream();
          		    String id = in.read_string();
          		    // Only the RemoveException id is decoded; any other user exception becomes
          		    // UnexpectedException.
          		    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          			    throw( javax.ejb.RemoveException ) in.read_value( javax.ejb.RemoveException.class);
          		    else
          			    throw new UnexpectedException( id );
          		} catch(org.omg.CORBA.portable.RemarshalException ex) {
          		    remove(param0	);
          		    
          		} finally {
          		    _releaseReply(in );
          		}
          	} catch( SystemException ex ) {
          	    throw Util.mapSystemException(ex);
          	}
        } else // is local
        {
           ServantObject so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
           if( so == null )
           {
              remove(param0	);
              return ;
           }
           try
           {
              // The key is copied before the servant sees it, so changes made by the servant do
              // not reach the caller's object.
              java.lang.Object param0Copy = Util.copyObject(param0, _orb());
              ((EJBHome)so.servant).remove(param0Copy);
              return ;
          	} catch(java.lang.Throwable ex) {
          	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          	        	if (exCopy instanceof javax.ejb.RemoveException)
          		    throw (javax.ejb.RemoveException)exCopy;
          		        else throw Util.wrapException(exCopy);
          	} finally {
          	    _servant_postinvoke(so);
          	}
        }
    }


    /**
     * Removes an EJB through its Handle, using the second mangled remove operation name.
     */
    public void remove(javax.ejb.Handle param0) throws javax.ejb.RemoveException,java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try
            {
                InputStream in = null;
          	    try
          	    {
          		    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle",true);
          // The handle is written as an abstract object, matching how HomeHandle is read on the
          // way back.
          Util.writeAbstractObject(out,param0 );
          		    _invoke(out);
          		    
          		} catch( org.omg.CORBA.portable.ApplicationException ex ) {
          		    in = (InputStream) ex.getInputStream();
          		    String id = in.read_string();
          		    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          			    throw( javax.ejb.RemoveException ) in.read_value( javax.ejb.RemoveException.class);
          		    else
          			    throw new UnexpectedException( id );
          		} catch(org.omg.CORBA.portable.RemarshalException ex) {
          		    remove(param0	);
          		    
          		} finally {
          		    _releaseReply(in );
          		}
          	} catch( SystemException ex ) {
          	    throw Util.mapSystemException(ex);
          	}
        } else // is local
        {
           ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
           if( so == null )
           {
              remove(param0	);
              return ;
           }
           try
           {
              // The handle is copied for the same pass-by-value reason as the key in the other
              // remove.
              javax.ejb.Handle param0Copy = (javax.ejb.Handle) Util.copyObject(param0, _orb());
              ((EJBHome)so.servant).remove(param0Copy);
              return ;
          	} catch(java.lang.Throwable ex) {
          	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          	        	if (exCopy instanceof javax.ejb.RemoveException)
          		    throw (javax.ejb.RemoveException)exCopy;
          		        else throw Util.wrapException(exCopy);
          	} finally {
          	    _servant_postinvoke(so);
          	}
        }
    }

}
