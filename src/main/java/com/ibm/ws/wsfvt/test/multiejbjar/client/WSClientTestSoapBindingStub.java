/*
 * Client stub that sends issueClient as an RPC/encoded SOAP request and reads back a float. The
 * constructor takes the engine, type mapping, endpoint and connection from the owning Service. On
 * each call, _getissueClientInvoke0 builds or reuses a template MessageContext that carries the
 * operation description from _getissueClientOperation0, and clones it. issueClient then runs the
 * resulting Invoke and unwraps the first returned value.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

/**
 * WSClientTestSoapBindingStub.java
 */
public class WSClientTestSoapBindingStub extends Stub implements WSClientTest {
    /**
     * Built lazily on first use and reused afterwards; _issueClientIndex0 is the slot of
     * issueClient in messageContexts.
     */
    private OperationDesc _issueClientOperation0 = null;
    /**
     * Must stay below the length of messageContexts, which the constructor sets to 1.
     */
    private int _issueClientIndex0 = 0;

    public WSClientTestSoapBindingStub(java.net.URL endpointURL,
                                       javax.xml.rpc.Service service)
                    throws com.ibm.ws.webservices.engine.WebServicesFault {
        // Without a Service a default one is made, because the engine and connection below are
        // both taken from it.
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        // The SOAP encoding type mapping is looked up before any call is made, and the result is
        // not kept here.
        super.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        super.cachedEndpoint = endpointURL;
        // The connection is obtained once, for the endpointURL given to the constructor.
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);

        // One slot, one per operation; issueClient uses index 0.
        super.messageContexts = new MessageContext[1];
    }

    private OperationDesc _getissueClientOperation0() {
        if (_issueClientOperation0 == null) {
            // Two inputs, in0 and in1, both xsd:string mapped to String, in the order issueClient
            // passes them.
            ParameterDesc[] _params = new ParameterDesc[] {
                              new ParameterDesc(QNameTable.createQName("", "in0"), (byte) 1,
                                                QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
                                                String.class, false, false, false, false, true),
                              new ParameterDesc(QNameTable.createQName("", "in1"), (byte) 1,
                                                QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
                                                String.class, false, false, false, false, true) };

            // The reply part issueClientReturn is xsd:float and maps to the primitive float.
            ParameterDesc _returnDesc = new ParameterDesc(QNameTable.createQName("", "issueClientReturn"), (byte) 2,
                                                          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "float"),
                                                          float.class, true, false, false, false, true);

            _issueClientOperation0 = new OperationDesc("issueClient",
                                                       QNameTable.createQName("http://client.multiejbjar.test.wsfvt.ws.ibm.com", "issueClient"),
                                                       _params,
                                                       _returnDesc,
                                                       new FaultDesc[0],
                                                       "");
        }
        return _issueClientOperation0;
    }

    /**
     * Synchronized so the template context is built and stored only once; each call works on a
     * clone.
     */
    private synchronized Invoke _getissueClientInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_issueClientIndex0];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getissueClientOperation0());
            // Rpc style, encoded use and an empty SOAPAction go with the empty action string given
            // to the OperationDesc.
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("rpc");
            mc.setOperationUse("encoded");
            // primeMessageContext runs once, on the template, so every clone inherits its effect.
            super.primeMessageContext(mc);
            super.messageContexts[_issueClientIndex0] = mc;
        }

        try {
            // Per-call state goes on the clone, so the cached template stays unchanged between
            // calls.
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }

        return new Invoke(this, connection, mc, parameters);
    }

    public float issueClient(java.lang.String in0, java.lang.String in1) throws java.rmi.RemoteException {
        // Fails before any message is built when the stub has no endpoint.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        // Arguments are passed by position, in0 then in1, to match the parameter descriptions.
        java.util.Vector _resp = _getissueClientInvoke0(new Object[] { in0, in1 }).invoke();

        try {
            // The reply's first value is expected to be a Float; if the cast fails, the catch asks
            // JavaUtils.convert to coerce it to float.
            return ((java.lang.Float) ((ParamValue) _resp.get(0)).getValue()).floatValue();
        } catch (Exception _exception) {
            // An empty response makes get(0) throw here as well, and that exception propagates to
            // the caller.
            return ((java.lang.Float) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), float.class)).floatValue();
        }
    }
}
