/*
 * Stand-in for the application server's web services engine (not the real host): describes a fault of an
 * operation: the exception class it stands for and its detail part.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class FaultDesc {

    public final QName qname;
    public final QName xmlType;
    public final String className;
    public final QName detailPartQName;
    public final QName detailPartType;

    public FaultDesc(QName qname, QName xmlType, String className, QName detailPartQName, QName detailPartType) {
        this.qname = qname;
        this.xmlType = xmlType;
        this.className = className;
        this.detailPartQName = detailPartQName;
        this.detailPartType = detailPartType;
    }
}
