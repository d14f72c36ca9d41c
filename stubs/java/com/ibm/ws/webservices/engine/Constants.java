/*
 * Stand-in for the application server's web services engine (not the real host): constants.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class Constants {

    /** The type of an operation that returns nothing. */
    public static final QName WEBSERVICES_VOID = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "void");
}
