/*
 * Stand-in for the application server's web services engine (not the real host): the base of the serializers
 * of bean types, writing a bean as one element with a child per property.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

import org.xml.sax.Attributes;

import standin.Soap;

public abstract class BeanSerializer implements Serializer {

    protected final Class javaType;
    protected final QName xmlType;

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    public abstract void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException;

    /**
     * Writes a property through its own type; every value here is sent with its type and a null
     * as xsi:nil.
     */
    protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType, boolean sendType, Boolean sendNull, SerializationContext context) throws IOException {
        context.serialize(name, value, xmlType);
    }

    public String getMechanismType() {
        return Soap.MECHANISM;
    }
}
