/*
 * Stand-in for the application server's web services engine (not the real host): gives an enumeration's
 * deserializer, which reads the text through the type's fromValue.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Element;

public class EnumDeserializerFactory extends BaseDeserializerFactory {

    public EnumDeserializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    public Deserializer getDeserializerAs(String mechanismType) {
        return new BeanDeserializer(javaType, xmlType, null) {
            public Object deserialize(Element element, TypeMapping typeMapping) throws IOException {
                try {
                    return javaType.getMethod("fromValue", String.class).invoke(null, element.getTextContent());
                } catch (ReflectiveOperationException e) {
                    throw new IOException("Not a " + xmlType + ": " + element.getTextContent(), e);
                }
            }
        };
    }
}
