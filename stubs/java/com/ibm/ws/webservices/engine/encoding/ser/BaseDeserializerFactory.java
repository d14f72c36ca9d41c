/*
 * Stand-in for the application server's web services engine (not the real host): the base of the deserializer
 * factories, each made for one Java type and XML type.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

import standin.Soap;

public abstract class BaseDeserializerFactory implements DeserializerFactory {

    protected final Class javaType;
    protected final QName xmlType;

    protected BaseDeserializerFactory(Class javaType, QName xmlType) {
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
        try {
            return (DeserializerFactory) factory.getConstructor(Class.class, QName.class).newInstance(javaType, xmlType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + factory.getName(), e);
        }
    }

    /**
     * The component type of a simple type does not change how its value is written as text.
     */
    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType, Class componentType, QName componentXmlType) {
        return createFactory(factory, javaType, xmlType);
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(Soap.MECHANISM).iterator();
    }
}
