/*
 * Stand-in for the application server's web services engine (not the real host): writes SOAP-encoded XML,
 * each value through its built-in type or its serializer in the type mapping.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import standin.Soap;

public class SerializationContext {

    private final TypeMapping typeMapping;
    private final StringBuilder out = new StringBuilder();
    private final Deque open = new ArrayDeque();

    public SerializationContext(TypeMapping typeMapping) {
        this.typeMapping = typeMapping;
    }

    /**
     * Every value is written with its xsi:type.
     */
    public boolean shouldSendXSIType() {
        return true;
    }

    public void startElement(QName name, Attributes attributes) {
        String tag = name.getNamespaceURI().isEmpty() ? name.getLocalPart() : "ns:" + name.getLocalPart();
        out.append('<').append(tag);
        if (!name.getNamespaceURI().isEmpty()) {
            out.append(" xmlns:ns=\"").append(escape(name.getNamespaceURI())).append('"');
        }
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            out.append(' ').append(attributes.getQName(i)).append("=\"").append(escape(attributes.getValue(i))).append('"');
        }
        out.append('>');
        open.push(tag);
    }

    public void endElement() {
        out.append("</").append(open.pop()).append('>');
    }

    public void simpleElement(QName name, Attributes attributes, String text) {
        startElement(name, attributes);
        out.append(escape(text));
        endElement();
    }

    /**
     * Writes a value as an element of the given name; a null type is taken from the value's class.
     */
    public void serialize(QName name, Object value, QName xmlType) throws IOException {
        AttributesImpl attributes = new AttributesImpl();
        if (value == null) {
            attributes.addAttribute(Soap.XSI, "nil", "xsi:nil", "CDATA", "true");
            startElement(name, attributes);
            endElement();
            return;
        }
        if (xmlType == null) {
            xmlType = Soap.xmlType(value.getClass(), typeMapping);
        }
        attributes.addAttribute("", "t", "xmlns:t", "CDATA", xmlType.getNamespaceURI());
        attributes.addAttribute(Soap.XSI, "type", "xsi:type", "CDATA", "t:" + xmlType.getLocalPart());
        if (Soap.isBuiltIn(xmlType)) {
            simpleElement(name, attributes, value.toString());
        } else {
            SerializerFactory factory = (SerializerFactory) typeMapping.getSerializer(value.getClass(), xmlType);
            if (factory == null) {
                throw new IOException("No serializer for " + xmlType);
            }
            ((BeanSerializer) factory.getSerializerAs(Soap.MECHANISM)).serialize(name, attributes, value, this);
        }
    }

    public String toString() {
        return out.toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
