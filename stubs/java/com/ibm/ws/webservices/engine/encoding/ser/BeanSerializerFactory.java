/*
 * Stand-in for the application server's web services engine (not the real host): gives a bean type's
 * serializer, the class <Type>_Ser beside it.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

public class BeanSerializerFactory extends BaseSerializerFactory {

    public BeanSerializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    public Serializer getSerializerAs(String mechanismType) {
        try {
            return (Serializer) Class.forName(javaType.getName() + "_Ser", true, javaType.getClassLoader())
                    .getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
        } catch (ReflectiveOperationException e) {
            throw new JAXRPCException(e);
        }
    }
}
