/*
 * Stand-in for the application server's web services engine (not the real host): makes the serializer of a
 * type mapping entry.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface SerializerFactory extends javax.xml.rpc.encoding.SerializerFactory {
}
