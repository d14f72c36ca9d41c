/*
 * Builds SOAP stubs for the single WSClientTest port and describes that port to the web services
 * client runtime. Each stub path resolves the endpoint through getWSClientTestAddress, which
 * prefers an override keyed by the port name and otherwise uses the fixed local URL. The stub is
 * then tagged with the current WSDD port name. Lookup by QName matches only the local part
 * "WSClientTest", and any other name gets a ServiceException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.client;

/**
 * Hands out SOAP stubs for the WSClientTest port; the address defaults to a fixed local endpoint
 * unless overridden by port name.
 */
public class WSClientTestServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements
		com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestService {

	// Use to get a proxy class for WSClientTest
	private final java.lang.String wsClientTest_address = "http://localhost:9080/join/services/WSClientTest";

	public java.lang.String getWSClientTestAddress() {
		// With no override map at all, the fixed localhost address is used.
		if (getOverriddingEndpointURIs() == null) {
			return wsClientTest_address;
		} else {
			// The map is keyed by port name: an entry under "WSClientTest" wins, and a map without
			// that key falls back to the fixed address.
			String endpoint = (String) getOverriddingEndpointURIs().get("WSClientTest");
			if (endpoint != null) {
				return endpoint;
			}
			return wsClientTest_address;
		}
	}

	// The WSDD service name defaults to the port name.
	private java.lang.String wsClientTestWSDDPortName = "WSClientTest";

	public java.lang.String getWSClientTestWSDDPortName() {
		return wsClientTestWSDDPortName;
	}

	public void setWSClientTestWSDDPortName(java.lang.String name) {
		wsClientTestWSDDPortName = name;
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest getWSClientTest() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			// A malformed address is not reported; this method returns null instead of a stub.
			endpoint = new java.net.URL(getWSClientTestAddress());
		} catch (java.net.MalformedURLException e) {
			return null;
		}
		return getWSClientTest(endpoint);
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest getWSClientTest(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException {
		try {
			com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestSoapBindingStub(
					portAddress, this);
			// The port name is read when the stub is made, so setWSClientTestWSDDPortName only
			// affects stubs created afterwards.
			_stub.setPortName(getWSClientTestWSDDPortName());
			return _stub;
		} catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
			return null;
		}
	}

	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		try {
			// Accepts WSClientTest itself or any subinterface such as WSClientTest_RI. A null
			// class makes isAssignableFrom throw NullPointerException, which the catch turns into
			// a ServiceException.
			if (com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest.class.isAssignableFrom(serviceEndpointInterface)) {
				com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestSoapBindingStub(
						new java.net.URL(getWSClientTestAddress()), this);
				_stub.setPortName(getWSClientTestWSDDPortName());
				return _stub;
			}
		} catch (java.lang.Throwable t) {
			// Any failure here, including a bad URL, becomes a ServiceException, whereas
			// getWSClientTest() returns null.
			throw new javax.xml.rpc.ServiceException(t);
		}
		throw new javax.xml.rpc.ServiceException(
				"WSWS3273E: Error: There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
			throws javax.xml.rpc.ServiceException {
		java.lang.String inputPortName = portName.getLocalPart();
		// Only the local part is compared, so the namespace of portName is not checked.
		if ("WSClientTest".equals(inputPortName)) {
			return getWSClientTest();
		} else {
			throw new javax.xml.rpc.ServiceException();
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return com.ibm.ws.webservices.engine.utils.QNameTable
				.createQName("http://client.multiejbjar.test.wsfvt.ws.ibm.com", "WSClientTestService");
	}

	private java.util.HashSet ports = null;

	public java.util.Iterator getPorts() {
		// Built on the first call and reused afterwards; it holds one QName with the namespace and
		// local name the other methods accept.
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://client.multiejbjar.test.wsfvt.ws.ibm.com", "WSClientTest"));
		}
		return ports.iterator();
	}

	public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		} else if (portName.getLocalPart().equals("WSClientTest")) {
			// A single Call is returned, created for the issueClient operation.
			return new javax.xml.rpc.Call[] { createCall(portName, "issueClient") };
		} else {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		}
	}
}
