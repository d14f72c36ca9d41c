/*
 * Stand-in for the application server's web services engine (not the real host): SOAP 1.1
 * rpc/encoded envelopes, written and read for both the client stubs and the server.
 */
package standin;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Soap {

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String MECHANISM = "DOM";

    /**
     * An rpc request or response: the element of the operation holding one child per value.
     */
    public static String envelope(QName operation, QName[] names, Object[] values, QName[] types, TypeMapping tm) throws IOException {
        SerializationContext context = new SerializationContext(tm);
        context.startElement(operation, null);
        for (int i = 0; i < names.length; i++) {
            context.serialize(names[i], values[i], types[i]);
        }
        context.endElement();
        return wrap(context.toString());
    }

    /**
     * A server fault; a detail element, when named, holds the detail value.
     */
    public static String fault(String faultString, QName detailName, Object detail, TypeMapping tm) throws IOException {
        SerializationContext context = new SerializationContext(tm);
        context.startElement(new QName(ENV, "Fault"), null);
        context.simpleElement(new QName("faultcode"), null, "soapenv:Server");
        context.simpleElement(new QName("faultstring"), null, faultString);
        if (detailName != null) {
            context.startElement(new QName("detail"), null);
            context.serialize(detailName, detail, null);
            context.endElement();
        }
        context.endElement();
        return wrap(context.toString());
    }

    private static String wrap(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + ENV + "\" xmlns:xsi=\"" + XSI
                + "\"><soapenv:Body soapenv:encodingStyle=\"" + ENC + "\">" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    /**
     * The first element in the body of an envelope.
     */
    public static Element body(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
            for (Element part : children(envelope)) {
                if (ENV.equals(part.getNamespaceURI()) && "Body".equals(part.getLocalName()) && !children(part).isEmpty()) {
                    return children(part).get(0);
                }
            }
        } catch (Exception e) {
            throw new IOException("Not a SOAP envelope: " + e, e);
        }
        throw new IOException("A SOAP envelope without a body element");
    }

    public static List<Element> children(Element element) {
        List<Element> children = new ArrayList<Element>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /**
     * Reads a value by its xsi:type, else by the given type: xsd int, float and string are built
     * in, other types go through their deserializer in the type mapping, and xsi:nil is null.
     */
    public static Object read(Element element, QName type, TypeMapping tm) throws IOException {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        String xsiType = element.getAttributeNS(XSI, "type");
        if (!xsiType.isEmpty()) {
            int colon = xsiType.indexOf(':');
            String namespace = element.lookupNamespaceURI(colon < 0 ? null : xsiType.substring(0, colon));
            type = QNameTable.createQName(namespace, xsiType.substring(colon + 1));
        }
        String text = element.getTextContent();
        // Only xsd int and float are parsed into numbers in this stub. Every other built-in XSD or
        // SOAP-encoding type, such as boolean or double, comes back as its raw text, whereas a
        // full SOAP engine deserializes the standard schema types to their Java values.
        if (type == null || isBuiltIn(type)) {
            if (type != null && type.getLocalPart().equals("int")) {
                return Integer.valueOf(text.trim());
            }
            if (type != null && type.getLocalPart().equals("float")) {
                return Float.valueOf(text.trim());
            }
            return text;
        }
        DeserializerFactory factory = (DeserializerFactory) tm.getDeserializer(null, type);
        if (factory == null) {
            throw new IOException("No deserializer for " + type);
        }
        return ((BeanDeserializer) factory.getDeserializerAs(MECHANISM)).deserialize(element, tm);
    }

    public static boolean isBuiltIn(QName type) {
        return XSD.equals(type.getNamespaceURI()) || ENC.equals(type.getNamespaceURI());
    }

    /**
     * The XML type of a Java class: built in, else from the type mapping.
     */
    public static QName xmlType(Class javaType, TypeMapping tm) throws IOException {
        if (javaType == String.class || javaType == Float.class || javaType == Integer.class) {
            return QNameTable.createQName(XSD, javaType == String.class ? "string" : javaType == Float.class ? "float" : "int");
        }
        Object[] entry = ((TypeMap) tm).find(javaType, null);
        if (entry == null) {
            throw new IOException("No XML type for " + javaType.getName());
        }
        return (QName) entry[1];
    }
}
