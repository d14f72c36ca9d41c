/*
 * Session bean that keeps name-to-Address entries in a HashMap owned by each bean instance. The
 * EJB lifecycle callbacks do nothing, and the container's session context is only stored and
 * handed back.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import java.util.HashMap;
import java.util.Map;

public class AddressBookBean implements javax.ejb.SessionBean {
    private javax.ejb.SessionContext mySessionCtx;
    /**
     * Entries exist only in this instance's memory; nothing here saves them.
     */
    private Map addresses = new HashMap();
    
    public void addEntry(String name, Address address) {
        // A repeated name replaces the earlier address.
        addresses.put(name, address);
    }
    
    public Address getAddressFromName(String name) {
        // A name that was never added gives null.
        return (Address) addresses.get(name);
    }
    
    public AddressBookBean() {
        mySessionCtx = null;
    }
    public void ejbActivate() throws java.rmi.RemoteException {}
    public void ejbCreate() throws javax.ejb.CreateException {}
    public void ejbPassivate() throws java.rmi.RemoteException {}
    public void ejbRemove() throws java.rmi.RemoteException {}
    public javax.ejb.SessionContext getSessionContext() {
        return mySessionCtx;
    }
    public void setSessionContext(javax.ejb.SessionContext sessionContext)
        throws java.rmi.RemoteException {
        mySessionCtx = sessionContext;
    }
}
