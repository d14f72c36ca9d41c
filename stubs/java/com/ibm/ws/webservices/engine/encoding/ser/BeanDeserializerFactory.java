/*
 * Stand-in for the application server's web services engine (not the real host): gives a bean type's
 * deserializer, the class <Type>_Deser beside it.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Deserializer;

public class BeanDeserializerFactory extends BaseDeserializerFactory {

    public BeanDeserializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    public Deserializer getDeserializerAs(String mechanismType) {
        try {
            return (Deserializer) Class.forName(javaType.getName() + "_Deser", true, javaType.getClassLoader())
                    .getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
        } catch (ReflectiveOperationException e) {
            throw new JAXRPCException(e);
        }
    }
}
