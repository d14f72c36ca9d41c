/*
 * Stand-in for the application server's web services engine (not the real host): the metadata of a bean
 * type; the project's serializers write their fields themselves, so it holds nothing.
 */
package com.ibm.ws.webservices.engine.description;

public class TypeDesc {
}
