/*
 * Round-trips an Address with a nested Phone through the address book stub's SOAP encoding type
 * mapping. Soap.envelope writes the address as a call parameter, and Soap.read parses the first
 * child of the body back with the same mapping.
 */
package com.ibm.ws.wsfvt.test.multiejbjar;

import com.ibm.ws.wsfvt.test.multiejbjar.addr.Address;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBookSoapBindingStub;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.StateType;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import junit.framework.TestCase;

import standin.Soap;

/**
 * The project's serializers in the engine's path.
 */
public class SoapEngineTest extends TestCase {

    public void testAddressWrittenAndReadBackByItsSerializers() throws Exception {
        // A null service makes the stub create its own default service; only the stub's type
        // mapping is used here.
        TypeMapping tm = new AddressBookSoapBindingStub(new URL("http://localhost:9080/join/services/AddressBook"), null)
                .getTypeMapping(Soap.ENC);
        Phone phone = new Phone();
        phone.setAreaCode(765);
        phone.setExchange("494");
        phone.setNumber("4900");
        Address address = new Address();
        address.setStreetNum(1);
        // The ampersand has to be escaped in the XML to survive writing and reading back.
        address.setStreetName("University & Drive");
        address.setCity("Indianapolis");
        address.setState(StateType.IN);
        address.setZip(47907);
        address.setPhoneNumber(phone);
        QName addressType = new QName("http://addr.multiejbjar.test.wsfvt.ws.ibm.com", "Address");

        String xml = Soap.envelope(new QName("urn:test", "op"), new QName[] { new QName("in1") }, new Object[] { address },
                new QName[] { addressType }, tm);
        Address read = (Address) Soap.read(Soap.children(Soap.body(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))).get(0),
                null, tm);

        assertEquals(1, read.getStreetNum());
        assertEquals("University & Drive", read.getStreetName());
        assertEquals("Indianapolis", read.getCity());
        // assertSame: the enumeration must be read back as the StateType.IN instance itself, not
        // an equal copy.
        assertSame(StateType.IN, read.getState());
        assertEquals(47907, read.getZip());
        assertEquals(765, read.getPhoneNumber().getAreaCode());
        assertEquals("494", read.getPhoneNumber().getExchange());
        assertEquals("4900", read.getPhoneNumber().getNumber());
    }
}
