/*
 * Stand-in for the application server's web services engine (not the real host): a failed call, carrying the
 * exception that a SOAP fault's detail stands for, if any.
 */
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

public class WebServicesFault extends RemoteException {

    private final Exception userException;

    public WebServicesFault(String message, Exception userException) {
        this(message, userException, userException);
    }

    private WebServicesFault(String message, Throwable cause, Exception userException) {
        super(message, cause);
        this.userException = userException;
    }

    public static WebServicesFault makeFault(Exception e) {
        return e instanceof WebServicesFault ? (WebServicesFault) e : new WebServicesFault(e.toString(), e, null);
    }

    /**
     * The exception named by one of the operation's faults, rebuilt from the fault's detail.
     */
    public Exception getUserException() {
        return userException;
    }
}
