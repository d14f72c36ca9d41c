/*
 * Stand-in for the application server's web services engine (not the real host): makes the deserializer of a
 * type mapping entry.
 */
package com.ibm.ws.webservices.engine.encoding;

public interface DeserializerFactory extends javax.xml.rpc.encoding.DeserializerFactory {
}
