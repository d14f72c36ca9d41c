/*
 * Stand-in for the application server's web services engine (not the real host): the base of the
 * deserializers of bean types. It creates the value and hands each child element to the hooks:
 * one of a simple type as text, one of a mapped type as the object its own deserializer reads.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

import standin.Soap;

public class BeanDeserializer implements Deserializer {

    protected final Class javaType;
    protected final QName xmlType;
    protected Object value;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    public Object deserialize(Element element, TypeMapping typeMapping) throws IOException {
        createValue();
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Attr attr = (Attr) element.getAttributes().item(i);
            if (attr.getNamespaceURI() == null) {
                tryAttributeSetFromString(QNameTable.createQName("", attr.getLocalName()), attr.getValue());
            }
        }
        for (Element child : Soap.children(element)) {
            QName name = QNameTable.createQName(child.getNamespaceURI(), child.getLocalName());
            Object childValue = Soap.read(child, null, typeMapping);
            boolean set = childValue instanceof String || childValue instanceof Number
                    ? tryElementSetFromString(name, child.getTextContent())
                    : tryElementSetFromObject(name, childValue);
            if (!set) {
                throw new IOException("Unexpected element " + name + " in " + xmlType);
            }
        }
        return value;
    }

    public void createValue() {
    }

    protected boolean tryElementSetFromString(QName qName, String strValue) {
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List listValue) {
        return false;
    }

    public String getMechanismType() {
        return Soap.MECHANISM;
    }
}
