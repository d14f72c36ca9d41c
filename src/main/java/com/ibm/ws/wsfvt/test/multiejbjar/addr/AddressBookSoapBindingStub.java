/*
 * Client proxy that sends the two AddressBook operations as rpc/encoded SOAP calls through the
 * webservices engine. Construction wires up the service, engine, endpoint connection and
 * SOAP-encoding serializers for Phone, StateType and Address. Each operation lazily builds an
 * OperationDesc and a template MessageContext, cached in the inherited messageContexts array at
 * the operation's fixed index. It then clones that template for each call. Results come back as a
 * Vector of ParamValue whose first entry holds the return value.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.Constants;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class AddressBookSoapBindingStub extends com.ibm.ws.webservices.engine.client.Stub implements AddressBook {
    private OperationDesc getAddressFromNameOperation = null;
    /**
     * Indexes 0 and 1 pick each operation's slot in messageContexts. They must stay distinct and
     * below the array length set in the constructor.
     */
    private int getAddressFromNameIndex = 0;

    private OperationDesc addEntryOperation = null;
    private int addEntryIndex = 1;

    public AddressBookSoapBindingStub(java.net.URL endpointURL, Service service) throws WebServicesFault {
        // Without a supplied service, a new default Service is created so the stub still has an
        // engine and a connection source.
        if (service == null)
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        else
            super.service = service;
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();

        // Registers the custom types before any message is built from this stub.
        initTypeMapping();

        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        // One cached template per operation: slot 0 for getAddressFromName, slot 1 for addEntry.
        super.messageContexts = new MessageContext[2];
    }

    private void initTypeMapping() {
        // All registrations go to the type mapping for the SOAP encoding style, which matches the
        // encoded operation use set later.
        TypeMapping tm = super.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        Class javaType = null;
        QName xmlType = null;
        QName compTypeQName = null;

        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone.class;
        xmlType = QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Phone");
        sf = BaseSerializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory.class, javaType, xmlType);
        // A type is registered only if at least one of its two factories was created.
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = com.ibm.ws.wsfvt.test.multiejbjar.addr.StateType.class;
        xmlType = QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "StateType");
        compTypeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
        // StateType is handled as an enumeration whose values are carried as xsd:string.
        sf = BaseSerializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.EnumSerializerFactory.class, javaType, xmlType, null, compTypeQName);
        df = BaseDeserializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.EnumDeserializerFactory.class, javaType, xmlType, null, compTypeQName);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class;
        xmlType = QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Address");
        sf = BaseSerializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
    }

    private OperationDesc buildGetAddressFromNameOperation() {
        // Built once and then reused. Its only caller is the synchronized invoke factory, so the
        // lazy null check is not entered by two threads at once.
        if (getAddressFromNameOperation == null) {
            // One parameter, in0, is an xsd:string mapped to String. The return, named
            // getAddressFromNameReturn, is the Address type.
            ParameterDesc[] params = {
                new ParameterDesc(QNameTable.createQName("", "in0"), (byte) 1, QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false, false, false, true)
            };
            ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("", "getAddressFromNameReturn"),
                                                         (byte) 2,
                                                         QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Address"),
                                                         com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class,
                                                         true, false, false, false, true);
            // No faults are declared for this operation.
            FaultDesc[] faults = new FaultDesc[0];
            getAddressFromNameOperation = new OperationDesc("getAddressFromName",
                                                            QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "getAddressFromName"),
                                                            params,
                                                            returnDesc,
                                                            faults, "");
        }
        return getAddressFromNameOperation;
    }

    /**
     * Synchronized so that only one thread fills the cached slot. The template is configured once
     * (operation, empty SOAPAction URI, rpc style, encoded use, then base-class priming) and is
     * cloned on every call, so each Invoke gets its own context object.
     */
    private synchronized Invoke createGetAddressFromNameInvoke(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[getAddressFromNameIndex];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(buildGetAddressFromNameOperation());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("rpc");
            mc.setOperationUse("encoded");
            super.primeMessageContext(mc);
            super.messageContexts[getAddressFromNameIndex] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException e) {
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    public Address getAddressFromName(String in0) throws RemoteException {
        // Fails fast with NoEndPointException when the stub has no endpoint URL, before any
        // message is built.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try {
            // The single argument is wrapped in an Object array that matches the one
            // ParameterDesc.
            _resp = createGetAddressFromNameInvoke(new Object[] { in0 }).invoke();
        } catch (WebServicesFault _fault) {
            // Faults are rethrown unchanged, not wrapped.
            throw _fault;
        }
        try {
            // The return value is the first ParamValue in the response. If the direct cast throws,
            // the same value is passed through JavaUtils.convert to Address instead.
            return (Address) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            return (Address) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class);
        }
    }

    private OperationDesc buildAddEntryOperation() {
        if (addEntryOperation == null) {
            // Two parameters in call order: in0 as xsd:string and in1 as the Address type. This
            // order must match the Object array built in addEntry.
            ParameterDesc[] params = {
                new ParameterDesc(QNameTable.createQName("", "in0"), (byte) 1, QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false, false, false, true),
                new ParameterDesc(QNameTable.createQName("", "in1"), (byte) 1, QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Address"), com.ibm.ws.wsfvt.test.multiejbjar.addr.Address.class, false, false, false, false, true)
            };
            // The return is void, so it has no element name.
            ParameterDesc returnDesc = new ParameterDesc(null,
                                                         (byte) 2,
                                                         Constants.WEBSERVICES_VOID,
                                                         void.class,
                                                         true, false, false, false, true);
            FaultDesc[] faults = new FaultDesc[0];
            addEntryOperation = new OperationDesc("addEntry",
                                                  QNameTable.createQName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "addEntry"),
                                                  params,
                                                  returnDesc,
                                                  faults, "");
        }
        return addEntryOperation;
    }

    /**
     * Uses the same caching and cloning scheme as the getAddressFromName factory, but with slot 1
     * and the addEntry description.
     */
    private synchronized Invoke createAddEntryInvoke(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[addEntryIndex];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(buildAddEntryOperation());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("rpc");
            mc.setOperationUse("encoded");
            super.primeMessageContext(mc);
            super.messageContexts[addEntryIndex] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException e) {
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    public void addEntry(String in0, Address in1) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            // No response value is read; the call succeeds when no fault is thrown.
            createAddEntryInvoke(new Object[] { in0, in1 }).invoke();
        } catch (WebServicesFault _fault) {
            throw _fault;
        }
    }

}
