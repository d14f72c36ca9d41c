/*
 * Stand-in for the application server's web services engine (not the real host): a value read from a
 * response.
 */
package com.ibm.ws.webservices.engine.xmlsoap.ext;

public class ParamValue {

    private final Object value;

    public ParamValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
