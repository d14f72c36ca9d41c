/*
 * Stand-in for the application server's web services engine (not the real host): what one call of an
 * operation needs.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.description.OperationDesc;

import javax.xml.rpc.encoding.TypeMapping;

public class MessageContext implements Cloneable {

    public OperationDesc operation;
    public String soapActionURI;
    public TypeMapping typeMapping;
    public boolean useSOAPAction;
    /**
     * The engine runs the call itself; the context needs nothing of it.
     */
    public MessageContext(Service engine) {
    }

    public void setOperation(OperationDesc operation) {
        this.operation = operation;
    }

    public void setUseSOAPAction(boolean useSOAPAction) {
        this.useSOAPAction = useSOAPAction;
    }

    public void setSOAPActionURI(String soapActionURI) {
        this.soapActionURI = soapActionURI;
    }

    /**
     * Only rpc is spoken here, so there is nothing to choose.
     */
    public void setOperationStyle(String operationStyle) {
    }

    /**
     * Only encoded is spoken here, so there is nothing to choose.
     */
    public void setOperationUse(String operationUse) {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
