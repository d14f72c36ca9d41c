/*
 * SOAP client stub for the UrlPattern port, using the rpc style and encoded use. The constructor
 * binds the stub to a service (a new default one if none is given), that service's engine, the
 * endpoint URL and a connection. On its first call, getUrlPattern builds an operation description
 * and a primed template message context and caches the template in slot 0 of messageContexts.
 * Every call then clones the template and sends the string argument through an Invoke, then reads
 * the first returned value.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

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
 * UrlPatternSoapBindingStub.java
 */
public class UrlPatternSoapBindingStub extends Stub implements UrlPattern {
    /**
     * Built lazily on first use and reused afterwards; _getUrlPatternIndex0 is the slot of
     * getUrlPattern in messageContexts.
     */
    private OperationDesc _getUrlPatternOperation0 = null;
    private int _getUrlPatternIndex0 = 0;

    public UrlPatternSoapBindingStub(java.net.URL endpointURL,
                                     javax.xml.rpc.Service service)
                    throws com.ibm.ws.webservices.engine.WebServicesFault {
        // A null service is allowed; the new default service then supplies the engine and the
        // connection.
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        super.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);

        // One slot, one per operation; getUrlPattern uses index 0.
        super.messageContexts = new MessageContext[1];
    }

    /**
     * Describes getUrlPattern: one input part named in0 and a return part named
     * getUrlPatternReturn, both XML Schema strings, with no faults and an empty SOAP action. The
     * method is not synchronized itself; its only caller holds the stub's lock.
     */
    private OperationDesc _getgetUrlPatternOperation0() {
        if (_getUrlPatternOperation0 == null) {
            ParameterDesc[] _params = new ParameterDesc[] {
                              new ParameterDesc(QNameTable.createQName("", "in0"), (byte) 1,
                                                QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
                                                String.class, false, false, false, false, true) };

            ParameterDesc _returnDesc = new ParameterDesc(QNameTable.createQName("", "getUrlPatternReturn"), (byte) 2,
                                                          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
                                                          String.class, true, false, false, false, true);

            _getUrlPatternOperation0 = new OperationDesc("getUrlPattern",
                                                         QNameTable.createQName("http://urlpattern.multiejbjar.test.wsfvt.ws.ibm.com", "getUrlPattern"),
                                                         _params,
                                                         _returnDesc,
                                                         new FaultDesc[0],
                                                         "");
        }
        return _getUrlPatternOperation0;
    }

    /**
     * Synchronized so the template context is built and stored only once; each call works on a
     * clone.
     */
    private synchronized Invoke _getgetUrlPatternInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_getUrlPatternIndex0];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getgetUrlPatternOperation0());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("rpc");
            mc.setOperationUse("encoded");
            super.primeMessageContext(mc);
            super.messageContexts[_getUrlPatternIndex0] = mc;
        }

        try {
            // Each call works on a clone, and the template stored in the slot is never passed to
            // Invoke itself.
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            // A CloneNotSupportedException is turned into a WebServicesFault, the failure this
            // method declares.
            throw WebServicesFault.makeFault(cnse);
        }

        return new Invoke(this, connection, mc, parameters);
    }

    public String getUrlPattern(String in0) throws java.rmi.RemoteException {
        // Without an endpoint the call fails with NoEndPointException before any message is built.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        // The parameters array follows the order of the operation's parameter descriptions; in0 is
        // the only one.
        java.util.Vector _resp = _getgetUrlPatternInvoke0(new Object[] { in0 }).invoke();

        try {
            // The first response value is cast to String, and if the cast fails JavaUtils.convert
            // coerces it to String instead.
            return (String) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            return (String) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), String.class);
        }
    }
}
