/*
 * Stand-in for the application server's web services engine (not the real host): the base of the generated
 * binding stubs. A call is a SOAP 1.1 rpc/encoded request over HTTP.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.Soap;
import standin.TypeMap;

public class Stub implements javax.xml.rpc.Stub {

    protected javax.xml.rpc.Service service;
    protected Service engine;
    protected URL cachedEndpoint;
    protected URL connection;
    protected MessageContext[] messageContexts;

    private final TypeMapping typeMapping = new TypeMap();
    private final Map properties = new HashMap();
    private String portName;
    private String sessionCookie;

    /**
     * The one type mapping of this stub: SOAP encoding is the only one spoken here.
     */
    public TypeMapping getTypeMapping(String encodingStyle) {
        return typeMapping;
    }

    protected void primeMessageContext(MessageContext mc) {
        mc.typeMapping = typeMapping;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    /**
     * This stub stores a property of any name, where the JAX-RPC Stub contract throws
     * JAXRPCException for a name the stub does not support; an endpoint address that is not a
     * String gives ClassCastException here rather than JAXRPCException.
     */
    public void _setProperty(String name, Object value) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            try {
                cachedEndpoint = new URL((String) value);
            } catch (IOException e) {
                throw new JAXRPCException(e);
            }
            connection = ((Service) service).getConnection(cachedEndpoint);
        }
        properties.put(name, value);
    }

    /**
     * A name never set gives null in this stub, where the JAX-RPC Stub contract throws
     * JAXRPCException for a property the stub does not support.
     */
    public Object _getProperty(String name) {
        return ENDPOINT_ADDRESS_PROPERTY.equals(name) && cachedEndpoint != null ? cachedEndpoint.toString() : properties.get(name);
    }

    public Iterator _getPropertyNames() {
        return properties.keySet().iterator();
    }

    /**
     * One call of an operation: sends the request and reads the response or the fault.
     */
    public static class Invoke {

        private final Stub stub;
        private final URL connection;
        private final MessageContext mc;
        private final Object[] params;

        public Invoke(Stub stub, URL connection, MessageContext mc, Object[] params) {
            this.stub = stub;
            this.connection = connection;
            this.mc = mc;
            this.params = params;
        }

        /**
         * Returns the return value, if any, as the first ParamValue.
         */
        public Vector invoke() throws WebServicesFault {
            OperationDesc op = mc.operation;
            try {
                QName[] names = new QName[op.params.length];
                QName[] types = new QName[op.params.length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = op.params[i].name;
                    types[i] = op.params[i].typeQName;
                }
                byte[] request = Soap.envelope(op.qname, names, params, types, mc.typeMapping).getBytes(StandardCharsets.UTF_8);

                HttpURLConnection http = (HttpURLConnection) connection.openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                if (mc.useSOAPAction) {
                    http.setRequestProperty("SOAPAction", "\"" + mc.soapActionURI + "\"");
                }
                boolean session = Boolean.TRUE.equals(stub._getProperty(SESSION_MAINTAIN_PROPERTY));
                if (session && stub.sessionCookie != null) {
                    http.setRequestProperty("Cookie", stub.sessionCookie);
                }
                try (OutputStream out = http.getOutputStream()) {
                    out.write(request);
                }
                int status = http.getResponseCode();
                String cookie = http.getHeaderField("Set-Cookie");
                if (session && cookie != null) {
                    stub.sessionCookie = cookie.split(";")[0];
                }
                InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
                String contentType = http.getContentType();
                if (in == null || contentType == null || !contentType.startsWith("text/xml")) {
                    throw new WebServicesFault("(" + status + ")" + http.getResponseMessage(), null);
                }
                Element response = Soap.body(in);
                if (Soap.ENV.equals(response.getNamespaceURI()) && "Fault".equals(response.getLocalName())) {
                    throw fault(response);
                }
                Vector result = new Vector();
                List values = Soap.children(response);
                if (!values.isEmpty()) {
                    result.add(new ParamValue(Soap.read((Element) values.get(0), op.returnDesc.typeQName, mc.typeMapping)));
                }
                return result;
            } catch (IOException e) {
                throw WebServicesFault.makeFault(e);
            }
        }

        /**
         * A fault whose detail holds the element of one of the operation's faults carries that
         * exception, rebuilt from the element's value.
         */
        private WebServicesFault fault(Element fault) throws IOException {
            String faultString = fault.getElementsByTagName("faultstring").item(0).getTextContent();
            Exception userException = null;
            NodeList details = fault.getElementsByTagName("detail");
            if (details.getLength() > 0) {
                for (Element detail : Soap.children((Element) details.item(0))) {
                    for (FaultDesc fd : mc.operation.faults) {
                        if (fd.qname.getNamespaceURI().equals(detail.getNamespaceURI()) && fd.qname.getLocalPart().equals(detail.getLocalName())) {
                            Object part = Soap.read(detail, fd.detailPartType, mc.typeMapping);
                            try {
                                Class type = Class.forName(fd.className);
                                userException = (Exception) (part == null ? type.getConstructor().newInstance()
                                        : type.getConstructor(part.getClass()).newInstance(part));
                            } catch (ReflectiveOperationException e) {
                                throw new IOException("Cannot rebuild " + fd.className, e);
                            }
                        }
                    }
                }
            }
            return new WebServicesFault(faultString, userException);
        }
    }
}
