/*
 * Bean deserializer that fills an Address from SOAP element content. createValue makes the empty
 * Address that the try methods then fill. Street number and zip are parsed from text as ints,
 * street name and city are copied as text, and phone number and state are taken as already-built
 * Phone and StateType objects.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.addr;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class Address_Deser extends BeanDeserializer {
    public Address_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void createValue() {
        value = new Address();
    }

    protected boolean tryElementSetFromString(QName qName, String strValue) {
        // Names are compared by reference with the static QNames below, so a match needs those
        // exact instances. Names that match none of them return false.
        if (qName == streetNumName) {
            ((Address) value).setStreetNum(SimpleDeserializer.parseint(strValue));
            return true;
        }
        if (qName == zipName) {
            ((Address) value).setZip(SimpleDeserializer.parseint(strValue));
            return true;
        }
        if (qName == streetNameName) {
            ((Address) value).setStreetName(strValue);
            return true;
        }
        if (qName == cityName) {
            ((Address) value).setCity(strValue);
            return true;
        }
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        // No Address field is read from attributes.
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        // A null object counts as handled without calling any setter, so that field keeps the
        // value the new Address started with.
        if (objValue == null) {
            return true;
        }
        if (qName == phoneNumberName) {
            ((Address) value).setPhoneNumber((com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone) objValue);
            return true;
        }
        if (qName == stateName) {
            ((Address) value).setState((com.ibm.ws.wsfvt.test.multiejbjar.addr.StateType) objValue);
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, java.util.List listValue) {
        // No Address field is taken from a list value.
        return false;
    }

    /**
     * All six element names use an empty namespace, so they are unqualified local elements.
     */
    private static final QName streetNumName = QNameTable.createQName("", "streetNum");
    private static final QName streetNameName = QNameTable.createQName("", "streetName");
    private static final QName cityName = QNameTable.createQName("", "city");
    private static final QName stateName = QNameTable.createQName("", "state");
    private static final QName zipName = QNameTable.createQName("", "zip");
    private static final QName phoneNumberName = QNameTable.createQName("", "phoneNumber");
}
