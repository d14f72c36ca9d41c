/*
 * Stand-in for the application server's web services engine (not the real host): gives an enumeration's
 * serializer, which writes the value's getValue() as text.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

import org.xml.sax.Attributes;

public class EnumSerializerFactory extends BaseSerializerFactory {

    public EnumSerializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    public Serializer getSerializerAs(String mechanismType) {
        return new BeanSerializer(javaType, xmlType, null) {
            public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
                try {
                    context.simpleElement(name, attributes, String.valueOf(javaType.getMethod("getValue").invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
        };
    }
}
