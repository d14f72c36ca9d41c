/*
 * Client-side JAX-RPC service that hands out AddressBookSoapBindingStub proxies for its single
 * AddressBook port. Unless a URL is passed in, the endpoint comes from an override map keyed by
 * port name when one is set, and otherwise from the built-in default. Every stub gets this locator
 * as its service and the current WSDD port name. The typed getters return null on a bad URL or a
 * stub construction fault, while the generic getPort variants throw ServiceException instead.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.WebServicesFault;

import java.util.HashSet;
import java.util.Iterator;

import javax.xml.rpc.Call;

public class AddressBookServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements AddressBookService {

    // Use to get a proxy class for AddressBook
    private final String addressBook_address = "http://localhost:9080/join/services/AddressBook";

    /**
     * Looks up the override map under the key "AddressBook". A missing map and a missing entry
     * both fall back to the default address, so the result is never null.
     */
    public String getAddressBookAddress() {
        // Check if we have overridding endpointURI
        if (getOverriddingEndpointURIs() == null)
            return addressBook_address;

        String overriddingEndpoint = (String) getOverriddingEndpointURIs().get("AddressBook");
        if (overriddingEndpoint != null)
            return overriddingEndpoint;

        return addressBook_address;
    }

    // The WSDD service name defaults to the port name.
    private String addressBookWSDDPortName = "AddressBook";

    public String getAddressBookWSDDPortName() {
        return addressBookWSDDPortName;
    }

    public void setAddressBookWSDDPortName(String name) {
        addressBookWSDDPortName = name;
    }

    public AddressBook getAddressBook() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(getAddressBookAddress());
        } catch (java.net.MalformedURLException e) {
            // A malformed address, for example one from an override entry, yields null rather than
            // an exception.
            return null;
        }
        return getAddressBook(endpoint);
    }

    public AddressBook getAddressBook(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Passing this locator makes the stub take its engine and connection from it. A
            // WebServicesFault during construction becomes a null return.
            AddressBookSoapBindingStub __stub = new AddressBookSoapBindingStub(portAddress, this);
            __stub.setPortName(getAddressBookWSDDPortName());
            return __stub;
        } catch (WebServicesFault e) {
            return null;
        }
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface)
        throws javax.xml.rpc.ServiceException {
        try {
            // Accepts AddressBook or any type assignable to it, such as AddressBook_RI. A null
            // argument makes isAssignableFrom throw, and the catch below wraps that exception.
            if (com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook.class
                .isAssignableFrom(serviceEndpointInterface)) {
                AddressBookSoapBindingStub __stub;
                __stub = new AddressBookSoapBindingStub(new java.net.URL(getAddressBookAddress()), this);
                __stub.setPortName(getAddressBookWSDDPortName());
                return __stub;
            }
        } catch (Throwable t) {
            // Any failure, including a malformed address, is wrapped in ServiceException instead
            // of returning null as getAddressBook does.
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
        throws javax.xml.rpc.ServiceException {
        // Only the local part is compared, so the namespace and the interface argument play no
        // part in the choice.
        String inputPortName = portName.getLocalPart();
        if ("AddressBook".equals(inputPortName)) {
            return getAddressBook();
        } else {
            throw new javax.xml.rpc.ServiceException();
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com",
                                                                          "AddressBookService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // The one-element port set is built lazily on the first call and reused afterwards.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new javax.xml.namespace.QName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com",
                                                    "AddressBook"));
        }
        return ports.iterator();
    }

    /** 
    * Implementation of getCalls
    *
    * @param portName the portName to get the Call array for.
    * @return the Call array for the specified portName
    */
    public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName)
        throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
        }

        // Check the portName local part for a match with the calls we can return
        if (portName.getLocalPart().equals("AddressBook")) {
            Call calls[] = new Call[2];
            calls[0] = createCall(portName, "getAddressFromName");
            calls[1] = createCall(portName, "addEntry");
            return calls;
        }

        throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
}
