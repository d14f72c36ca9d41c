/*
 * Stand-in for the application server's web services engine (not the real host): describes an operation.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class OperationDesc {

    public final String name;
    public final QName qname;
    public final ParameterDesc[] params;
    public final ParameterDesc returnDesc;
    public final FaultDesc[] faults;
    public final String soapAction;

    public OperationDesc(String name, QName qname, ParameterDesc[] params, ParameterDesc returnDesc, FaultDesc[] faults, String soapAction) {
        this.name = name;
        this.qname = qname;
        this.params = params;
        this.returnDesc = returnDesc;
        this.faults = faults;
        this.soapAction = soapAction;
    }
}
