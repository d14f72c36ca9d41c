/*
 * Stand-in for the application server's web services engine (not the real host): a call on a stub that has no
 * endpoint address.
 */
package com.ibm.ws.webservices.engine;

public class NoEndPointException extends WebServicesFault {

    public NoEndPointException() {
        super("No endpoint address", null);
    }
}
