/*
 * Stand-in for the application server's web services engine (not the real host): a type mapping,
 * the serializer and deserializer factories of each registered Java type and XML type.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;

public class TypeMap implements TypeMapping {

    private final List<Object[]> entries = new ArrayList<Object[]>();
    private String[] encodings = { Soap.ENC };

    public String[] getSupportedEncodings() {
        return encodings;
    }

    public void setSupportedEncodings(String[] encodings) {
        this.encodings = encodings;
    }

    public boolean isRegistered(Class javaType, QName xmlType) {
        return find(javaType, xmlType) != null;
    }

    public synchronized void register(Class javaType, QName xmlType, SerializerFactory sf, DeserializerFactory df) {
        removeSerializer(javaType, xmlType);
        entries.add(new Object[] { javaType, xmlType, sf, df });
    }

    public SerializerFactory getSerializer(Class javaType, QName xmlType) {
        Object[] entry = find(javaType, xmlType);
        return entry == null ? null : (SerializerFactory) entry[2];
    }

    public DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
        Object[] entry = find(javaType, xmlType);
        return entry == null ? null : (DeserializerFactory) entry[3];
    }

    public synchronized void removeSerializer(Class javaType, QName xmlType) {
        entries.remove(find(javaType, xmlType));
    }

    /**
     * This drops the whole entry, serializer factory included. JAX-RPC's
     * TypeMapping.removeDeserializer removes only the deserializer factory of the pair.
     */
    public void removeDeserializer(Class javaType, QName xmlType) {
        removeSerializer(javaType, xmlType);
    }

    /**
     * The entry of both types; a null type matches any.
     */
    synchronized Object[] find(Class javaType, QName xmlType) {
        for (Object[] entry : entries) {
            if ((javaType == null || entry[0] == javaType) && (xmlType == null || entry[1].equals(xmlType))) {
                return entry;
            }
        }
        return null;
    }
}
