/*
 * Stand-in for the application server's web services engine (not the real host): the base of the generated
 * service locators, and the engine that their stubs call through.
 */
package com.ibm.ws.webservices.engine.client;

import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

public class Service implements javax.xml.rpc.Service {

    /**
     * This service runs its own calls.
     */
    public Service getEngine() {
        return this;
    }

    /**
     * A call opens its own HTTP connection to the endpoint.
     */
    public URL getConnection(URL endpoint) {
        return endpoint;
    }

    /**
     * Endpoint addresses that replace the generated ones, by port name; this stand-in is given
     * none.
     */
    public Map getOverriddingEndpointURIs() {
        return null;
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("No port " + portName);
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("No port for " + serviceEndpointInterface);
    }

    public Call[] getCalls(QName portName) throws ServiceException {
        throw new ServiceException("No port " + portName);
    }

    /**
     * Dynamic calls are not supported by this stand-in; the generated stubs are.
     */
    public Call createCall(QName portName, String operationName) throws ServiceException {
        throw new ServiceException("Dynamic calls are not supported: " + portName + " " + operationName);
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException {
        return createCall(portName, String.valueOf(operationName));
    }

    public Call createCall(QName portName) throws ServiceException {
        return createCall(portName, (String) null);
    }

    public Call createCall() throws ServiceException {
        return createCall(null, (String) null);
    }

    public QName getServiceName() {
        return null;
    }

    public Iterator getPorts() throws ServiceException {
        return Collections.emptyIterator();
    }

    public URL getWSDLDocumentLocation() {
        return null;
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }

    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }
}
