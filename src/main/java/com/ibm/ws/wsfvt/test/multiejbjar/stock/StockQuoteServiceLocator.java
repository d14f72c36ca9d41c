/*
 * Client-side service locator for the two StockQuote ports. Each port's address comes from the
 * overriding endpoint map when it holds an entry for that port name, and from a fixed default
 * otherwise. The no-argument getters parse that address and pass it to the URL-taking getters,
 * which build a SOAP binding stub and set its port name from a settable field. The getPort
 * overloads and getCalls choose a port by interface or by the local part of a port QName, and
 * getPorts lazily caches both port names.
 */
package com.ibm.ws.wsfvt.test.multiejbjar.stock;

public class StockQuoteServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements
		com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteService {

	// Use to get a proxy class for StockQuote
	private final java.lang.String stockQuote_address = "http://localhost:9080/join/services/StockQuote";

	public java.lang.String getStockQuoteAddress() {
		// A null override map and a map without a StockQuote entry both fall back to the default
		// address; a present entry wins.
		if (getOverriddingEndpointURIs() == null) {
			return stockQuote_address;
		} else {
			String endpoint = (String) getOverriddingEndpointURIs().get("StockQuote");
			if (endpoint != null) {
				return endpoint;
			}
			return stockQuote_address;
		}
	}

	// The WSDD service name defaults to the port name.
	private java.lang.String stockQuoteWSDDPortName = "StockQuote";

	/**
	 * Port name applied to each stub this locator builds for StockQuote; changing it affects only
	 * stubs built afterwards.
	 */
	public java.lang.String getStockQuoteWSDDPortName() {
		return stockQuoteWSDDPortName;
	}

	public void setStockQuoteWSDDPortName(java.lang.String name) {
		stockQuoteWSDDPortName = name;
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			// A malformed address, whether default or overridden, makes this getter return null
			// instead of throwing.
			endpoint = new java.net.URL(getStockQuoteAddress());
		} catch (java.net.MalformedURLException e) {
			return null;
		}
		return getStockQuote(endpoint);
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException {
		try {
			// The stub is given this locator as its service. A WebServicesFault during
			// construction yields null, not a ServiceException.
			com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub(
					portAddress, this);
			_stub.setPortName(getStockQuoteWSDDPortName());
			return _stub;
		} catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
			return null;
		}
	}

	// Use to get a proxy class for StockQuote2
	private final java.lang.String stockQuote2_address = "http://localhost:9080/join/services/StockQuote2";

	public java.lang.String getStockQuote2Address() {
		if (getOverriddingEndpointURIs() == null) {
			return stockQuote2_address;
		} else {
			// StockQuote2 resolves its address the same way, keyed by its own port name.
			String endpoint = (String) getOverriddingEndpointURIs().get("StockQuote2");
			if (endpoint != null) {
				return endpoint;
			}
			return stockQuote2_address;
		}
	}

	// The WSDD service name defaults to the port name.
	private java.lang.String stockQuote2WSDDPortName = "StockQuote2";

	public java.lang.String getStockQuote2WSDDPortName() {
		return stockQuote2WSDDPortName;
	}

	public void setStockQuote2WSDDPortName(java.lang.String name) {
		stockQuote2WSDDPortName = name;
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote2() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			// As with StockQuote, a bad StockQuote2 address returns null.
			endpoint = new java.net.URL(getStockQuote2Address());
		} catch (java.net.MalformedURLException e) {
			return null;
		}
		return getStockQuote2(endpoint);
	}

	public com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote getStockQuote2(java.net.URL portAddress)
			throws javax.xml.rpc.ServiceException {
		try {
			com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub(
					portAddress, this);
			_stub.setPortName(getStockQuote2WSDDPortName());
			return _stub;
		} catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
			return null;
		}
	}

	/**
	 * The stub is chosen by interface assignability; any failure, including a bad address, becomes a ServiceException.
	 */
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		try {
			// Any interface assignable to StockQuote, including StockQuote itself, takes this
			// branch with the StockQuote address and port name.
			if (com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote.class
					.isAssignableFrom(serviceEndpointInterface)) {
				com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub(
						new java.net.URL(getStockQuoteAddress()), this);
				_stub.setPortName(getStockQuoteWSDDPortName());
				return _stub;
			} else if (com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote.class
					.isAssignableFrom(serviceEndpointInterface)) {
				com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub _stub = new com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteSoapBindingStub(
						new java.net.URL(getStockQuote2Address()), this);
				_stub.setPortName(getStockQuote2WSDDPortName());
				return _stub;
			}
		} catch (java.lang.Throwable t) {
			throw new javax.xml.rpc.ServiceException(t);
		}
		// Reached only for interfaces not assignable to StockQuote; the message names the
		// interface.
		throw new javax.xml.rpc.ServiceException(
				"WSWS3273E: Error: There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	/**
	 * For the given port name, get the stub implementation. If this service
	 * has no port with that name, then ServiceException is thrown.
	 */
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
			throws javax.xml.rpc.ServiceException {
		// Only the local part of the QName is compared, so the namespace and the interface
		// argument are ignored; a null QName throws NullPointerException.
		java.lang.String inputPortName = portName.getLocalPart();
		if ("StockQuote".equals(inputPortName)) {
			// Because this delegates to the no-argument getters, a malformed address returns null
			// here rather than throwing.
			return getStockQuote();
		} else if ("StockQuote2".equals(inputPortName)) {
			return getStockQuote2();
		} else {
			// Any other local part throws a ServiceException with no message.
			throw new javax.xml.rpc.ServiceException();
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return com.ibm.ws.webservices.engine.utils.QNameTable
				.createQName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "StockQuoteService");
	}

	private java.util.HashSet ports = null;

	/**
	 * The port names are built into a set on the first call, and the same set backs every later
	 * iterator.
	 */
	public java.util.Iterator getPorts() {
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "StockQuote"));
			ports.add(new javax.xml.namespace.QName("http://stock.multiejbjar.test.wsfvt.ws.ibm.com", "StockQuote2"));
		}
		return ports.iterator();
	}

	/**
	 * Both known ports give a one-element array holding a getQuote call made by createCall; a null
	 * name or any other local part throws ServiceException.
	 */
	public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		} else if (portName.getLocalPart().equals("StockQuote")) {
			return new javax.xml.rpc.Call[] { createCall(portName, "getQuote") };
		} else if (portName.getLocalPart().equals("StockQuote2")) {
			return new javax.xml.rpc.Call[] { createCall(portName, "getQuote") };
		} else {
			throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
		}
	}

}
