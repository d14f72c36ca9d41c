/*
 * Client-side proxy that turns a Java call getQuote(String) into an RPC-style, SOAP-encoded
 * request and maps the reply back to a float. The constructor binds the stub to a service engine
 * and to a connection for the endpoint. The first call lazily builds the operation description and
 * a template MessageContext, which is cached in the single messageContexts slot. Every call,
 * including the first, then runs on a clone of that template. A returned InvalidTickerFaultMessage
 * user exception is rethrown as that checked exception, and any other fault is rethrown unchanged.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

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

import javax.xml.namespace.QName;

/**
 * StockQuoteSoapBindingStub.java
 */
public class StockQuoteSoapBindingStub extends Stub implements StockQuote {
    /**
     * Operation metadata, built once on first use and null until then.
     */
    private OperationDesc _getQuoteOperation0 = null;
    /**
     * Index of this operation's template context in messageContexts; the constructor sizes that
     * array to 1, so 0 is the only valid index.
     */
    private int _getQuoteIndex0 = 0;

    /**
     * 
     * @param endpointURL
     * @param service
     * @throws com.ibm.ws.webservices.engine.WebServicesFault
     */
    public StockQuoteSoapBindingStub(java.net.URL endpointURL,
                                     javax.xml.rpc.Service service)
                    throws com.ibm.ws.webservices.engine.WebServicesFault {
        // A null service falls back to a fresh engine Service, so callers may pass null and still
        // get an engine and a connection.
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }

        // The cast requires a caller-supplied service to be the engine's own Service class; any
        // other javax.xml.rpc.Service implementation fails here with ClassCastException.
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        initTypeMapping();
        // getQuote tests this field before each call and throws NoEndPointException when it is
        // null.
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);

        // One context slot for the stub's only operation, getQuote.
        super.messageContexts = new MessageContext[1];
    }

    private void initTypeMapping() {
        super.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    }

    /**
     * Not synchronized itself; its only caller holds the stub's lock, so two threads cannot both
     * see null here and build the description twice.
     */
    private OperationDesc _getgetQuoteOperation0() {
        if (_getQuoteOperation0 == null) {
            // in0 is sent as a SOAP-encoded string.
            ParameterDesc[] _params = new ParameterDesc[] {
                              new ParameterDesc(QNameTable.createQName("", "in0"),
                                                (byte) 1,
                                                QNameTable.createQName("http://schemas.xmlsoap.org/soap/encoding/", "string"),
                                                String.class,
                                                false,
                                                false,
                                                false,
                                                false,
                                                true) };

            // The reply part named return is read back as xsd:float mapped to a primitive float.
            ParameterDesc _returnDesc = new ParameterDesc(QNameTable.createQName("", "return"),
                                                          (byte) 2,
                                                          QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "float"),
                                                          float.class,
                                                          true,
                                                          false,
                                                          false,
                                                          false,
                                                          true);

            // Describes the one fault this operation declares: an InvalidTickerFaultMessage detail
            // carrying a tickerSymbol string, tied to the Java exception class named here.
            FaultDesc[] _faults = new FaultDesc[] {
                                new FaultDesc(QNameTable.createQName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "InvalidTickerFaultMessage"),
                                              QNameTable.createQName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "InvalidTickerFaultMessage"),
                                              "com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage",
                                              QNameTable.createQName("", "tickerSymbol"),
                                              QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string")) };

            _getQuoteOperation0 = new OperationDesc("getQuote",
                                                    QNameTable.createQName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "getQuote"),
                                                    _params,
                                                    _returnDesc,
                                                    _faults,
                                                    "");
        }
        return _getQuoteOperation0;
    }

    /**
     * Synchronized so that the check-and-fill of the cached template context runs only once, even
     * when calls arrive concurrently.
     */
    private synchronized Invoke _getgetQuoteInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_getQuoteIndex0];
        if (mc == null) {
            mc = new MessageContext(super.engine);

            mc.setOperation(_getgetQuoteOperation0());

            // Together these settings make the request RPC style with SOAP encoding and send an
            // empty SOAPAction.
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setOperationStyle("rpc");
            mc.setOperationUse("encoded");

            // Priming happens before the template is cached, so every later clone starts from the
            // primed state.
            super.primeMessageContext(mc);
            super.messageContexts[_getQuoteIndex0] = mc;
        }

        try {
            // Each call works on its own clone; the cached template itself is never passed to
            // Invoke.
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            // A failed clone surfaces as a WebServicesFault, which getQuote rethrows to its
            // caller.
            throw WebServicesFault.makeFault(cnse);
        }

        return new Invoke(this, connection, mc, parameters);
    }

    public float getQuote(java.lang.String in0)
                    throws java.rmi.RemoteException, InvalidTickerFaultMessage {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        java.util.Vector _resp = null;

        try {
            // The single argument is wrapped in an array in the order given by the _params
            // description.
            _resp = _getgetQuoteInvoke0(new Object[] { in0 }).invoke();
        } catch (WebServicesFault wsf) {
            // Only a fault whose user exception is an InvalidTickerFaultMessage is unwrapped to
            // the checked exception; every other fault leaves through throw wsf.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof InvalidTickerFaultMessage) {
                throw (InvalidTickerFaultMessage) e;
            }
            throw wsf;
        }

        try {
            // The first response element holds the return value; when it is already a Float it is
            // unboxed directly, for example Float 12.5 gives 12.5f.
            return ((java.lang.Float) ((ParamValue) _resp.get(0)).getValue()).floatValue();
        } catch (Exception _exception) {
            // If the direct cast fails, for example because the value has another type,
            // JavaUtils.convert is asked to coerce it to float; an exception from that second
            // attempt propagates to the caller.
            return ((java.lang.Float) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), float.class)).floatValue();
        }
    }

}
