/*
 * Stand-in for the application server's web services engine (not the real host): describes a parameter or
 * return value of an operation.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class ParameterDesc {

    public final QName name;
    public final QName typeQName;
    public final Class javaType;

    /**
     * The mode (1: in, 2: out) and the five flags (header, return, ...) do not change how this
     * stand-in writes an rpc/encoded value.
     */
    public ParameterDesc(QName name, byte mode, QName typeQName, Class javaType, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
        this.name = name;
        this.typeQName = typeQName;
        this.javaType = javaType;
    }
}
