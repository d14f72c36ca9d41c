/*
 * Client-side factory for UrlPattern SOAP stubs. getUrlpattern() resolves the port address, where
 * an override registered under "urlpattern" wins over the fixed default. It builds a URL from that
 * address and passes it to getUrlpattern(URL), which creates a UrlPatternSoapBindingStub tied to
 * this service and names it with the current WSDD port name. The getPort methods and getCalls
 * answer the generic service lookups for the single urlpattern port and refuse any other interface
 * or port name with a ServiceException.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.urlpattern;

/**
 * Hands out SOAP stubs for the urlpattern port; the address defaults to a fixed local endpoint
 * unless overridden by port name.
 */
public class UrlPatternServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements
		com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternService {

	// Use to get a proxy class for UrlPattern
	private final java.lang.String urlpattern_address = "http://localhost:9080/join/test/multiejbjar/urlpattern";

	public java.lang.String getUrlpatternAddress() {
		// The default address is used when there is no override map at all, or when the map has no
		// entry for "urlpattern".
		if (getOverriddingEndpointURIs() == null) {
			return urlpattern_address;
		} else {
			String endpoint = (String) getOverriddingEndpointURIs().get("urlpattern");
			if (endpoint != null) {
				return endpoint;
			}
			return urlpattern_address;
		}
	}

	// The WSDD service name defaults to the port name.
	private java.lang.String urlpatternWSDDPortName = "urlpattern";

	public java.lang.String getUrlpatternWSDDPortName() {
		return urlpatternWSDDPortName;
	}

	/**
	 * The name is read when a stub is built, so a new name applies only to stubs created
	 * afterwards.
	 */
	public void setUrlpatternWSDDPortName(java.lang.String name) {
		urlpatternWSDDPortName = name;
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPattern getUrlpattern() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			endpoint = new java.net.URL(getUrlpatternAddress());
		} catch (java.net.MalformedURLException e) {
			// A malformed address yields null instead of an exception, so callers have to check
			// the result.
			return null;
		}
		return getUrlpattern(endpoint);
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPattern getUrlpattern(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException {
		try {
			com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternSoapBindingStub(
					portAddress, this);
			_stub.setPortName(getUrlpatternWSDDPortName());
			return _stub;
		} catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
			return null;
		}
	}

	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		try {
			// Accepts UrlPattern or any interface that extends it. Unlike getUrlpattern(URL),
			// which returns null, this method reports failures as a ServiceException.
			if (com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPattern.class.isAssignableFrom(serviceEndpointInterface)) {
				com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternSoapBindingStub(
						new java.net.URL(getUrlpatternAddress()), this);
				_stub.setPortName(getUrlpatternWSDDPortName());
				return _stub;
			}
		} catch (java.lang.Throwable t) {
			throw new javax.xml.rpc.ServiceException(t);
		}
		throw new javax.xml.rpc.ServiceException(
				"WSWS3273E: Error: There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
			throws javax.xml.rpc.ServiceException {
		java.lang.String inputPortName = portName.getLocalPart();
		// Only the local part of the QName is compared, so the namespace plays no part.
		if ("urlpattern".equals(inputPortName)) {
			return getUrlpattern();
		} else {
			throw new javax.xml.rpc.ServiceException();
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return com.ibm.ws.webservices.engine.utils.QNameTable
				.createQName("http://urlpattern.multiejbjar.test.wsfvt.ws.ibm.com", "UrlPatternService");
	}

	private java.util.HashSet ports = null;

	public java.util.Iterator getPorts() {
		// The port set is built on the first call and reused after that.
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://urlpattern.multiejbjar.test.wsfvt.ws.ibm.com", "urlpattern"));
		}
		return ports.iterator();
	}

	public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		} else if (portName.getLocalPart().equals("urlpattern")) {
			return new javax.xml.rpc.Call[] { createCall(portName, "getUrlPattern") };
		} else {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		}
	}
}
