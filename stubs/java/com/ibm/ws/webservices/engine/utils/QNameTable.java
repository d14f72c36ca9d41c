/*
 * Stand-in for the application server's web services engine (not the real host): one QName object per name,
 * so that QNames can be compared with ==.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class QNameTable {

    private static final ConcurrentHashMap table = new ConcurrentHashMap();

    public static QName createQName(String namespaceURI, String localPart) {
        QName qname = new QName(namespaceURI == null ? "" : namespaceURI, localPart);
        QName known = (QName) table.putIfAbsent(qname, qname);
        return known == null ? qname : known;
    }
}
