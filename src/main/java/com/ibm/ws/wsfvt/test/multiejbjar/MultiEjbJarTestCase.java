package com.ibm.ws.wsfvt.test.multiejbjar;

import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.wsfvt.build.tools.AppConst;
import com.ibm.ws.wsfvt.build.tools.LaunchClient;
import com.ibm.ws.wsfvt.build.tools.Operations;
import com.ibm.ws.wsfvt.build.tools.ServerOperations;
import com.ibm.ws.wsfvt.build.tools.TestInputStream;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.Address;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBookServiceLocator;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.Phone;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.StateType;
import com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTest;
import com.ibm.ws.wsfvt.test.multiejbjar.client.WSClientTestServiceLocator;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteServiceLocator;
import com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPattern;
import com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternServiceLocator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Monitor test for multiejbjar
 */
public class MultiEjbJarTestCase extends TestCase
{
    private String errorMessage;
 
    private static String name1 = "Purdue Boilermaker";
    private static Address addr1 = new Address();
    private static Phone phone1 = new Phone();
    private static final int STREET_NUM = 1;
    private static final String STREET_NAME = "University Drive";
    private static final String CITY = "Indianapolis";
    private static final int ZIP_CODE = 47907;
    private static final int PHONE_AREA_CODE = 765;
    private static final String PHONE_EXCHANGE = "494";
    private static final String PHONE_NUMBER = "4900";

	/**
	 * addr1 and phone1 are static and built once per class load; every AddressBook test sends this
	 * same instance.
	 */
	static
	{
		// Initialize the address information for the class.
		phone1.setAreaCode(PHONE_AREA_CODE);
		phone1.setExchange(PHONE_EXCHANGE);
		phone1.setNumber(PHONE_NUMBER);
		addr1.setStreetNum(STREET_NUM);
		addr1.setStreetName(STREET_NAME);
		addr1.setCity(CITY);
		addr1.setState(StateType.IN);
		addr1.setZip(ZIP_CODE);
		addr1.setPhoneNumber(phone1);		
	}
 
    /**
     * Constructor
     */
    public MultiEjbJarTestCase(String name)
    {
        super(name);
    }
    
    /**
     * Test method main for class
     */
    public static void main(String[] args)
    {
        TestRunner.run(suite());
    }
    
    /**
     * Test method suite for class
     */
    public static Test suite()
    {
        // suite gets all methods having name begins with "test*"
		return new TestSuite(MultiEjbJarTestCase.class);
	}
	
	  /* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	public void setUp() 
	{
		// Cleared before each test so an error recorded by one client launch cannot fail a later
		// test.
		errorMessage = null;			
	}
 
    /**
     * Sets the error message reported by the stream readers.
     */
    private void setErrorMessage(String _errorMessage)
    {
        errorMessage = _errorMessage;
    }
 
    /**
     * Invokes the UrlPattern web service client class and
     * asserts the urlPattern value returned by the web service.
     */
    public void testManualEditEndpointWarUrlPattern() throws ServiceException, RemoteException {        
        // Create the UrlPattern service locator.       
        UrlPatternServiceLocator uplocator = new UrlPatternServiceLocator();
        // Get the UrlPattern service.
        Stub serviceStub = (Stub)uplocator.getUrlpattern();
        // Get the service binding.
        UrlPattern proxy = (UrlPattern) serviceStub;
        // Call the GetUrlPattern method with an input parameter of 
        String expectedUP = "test/multiejbjar/urlpattern";
        // "urlPatternEjb" to obtain the url pattern value.
        String REF_NAME = "urlPatternEjb";
        String actualUP = proxy.getUrlPattern(REF_NAME);
        assertEquals("The actual and expected values did not match.", expectedUP, actualUP);        
    }  
	
	/**
	 * Invokes the StockQuote web service client class and
	 * asserts the stock value returned by the web service.
	 */
	public void testSimpleClientStockQuoteCall() throws ServiceException, Exception {{        
		// Create the SimpleStock service locator.        
		StockQuoteServiceLocator ssl = new StockQuoteServiceLocator();
		// Get the SimpleStock service.
		Stub serviceStub = (Stub)ssl.getStockQuote();
		// Get the service binding.
		StockQuote proxy = (StockQuote) serviceStub;
		// Test valid invocation: Get the stock price for symbol XXX
		float expectedQuote = 55.25f;
		float actualQuote = proxy.getQuote( "XXX" );
		// A delta of 0.0F requires the exact float 55.25 returned by the service.
		assertEquals("The expected and actual values did not match.", expectedQuote, actualQuote, 0.0F);
	}}
 
	/**
	 * Invokes the StockQuote2 web service client class and
	 * asserts the stock value returned by the web service.
	 */
	public void testSimpleClientStockQuote2Call() throws ServiceException, Exception {{        
		// Create the SimpleStock service locator.        
		StockQuoteServiceLocator ssl = new StockQuoteServiceLocator();
		// Get the SimpleStock service.
		Stub serviceStub = (Stub)ssl.getStockQuote2();
		// Get the service binding.
		StockQuote proxy = (StockQuote) serviceStub;
		// Test valid invocation: Get the stock price for symbol XXX
		float expectedQuote = 55.25f;
		float actualQuote = proxy.getQuote( "XXX" );
		assertEquals("The expected and actual values did not match.", expectedQuote, actualQuote, 0.0F);
	}}
 
	  /**
		 * Invokes the StockQuote application test but with a ticker symbol of FAIL
		 * to cause a fault exception to be thrown.
		 * Asserts the expected exception class and value of the ticker symbol.
		 * In the catch block, it fails with a stack trace for other exception types.
		 *
		 */
	   public void testSimpleClientStockQuoteFailCall() throws ServiceException, RemoteException {
		   
	        // Create the StockQuote service locator.        
	        StockQuoteServiceLocator ssl = new StockQuoteServiceLocator();
	        // Get the StockQuote service.
	        Stub serviceStub = (Stub)ssl.getStockQuote();
	        // Get the service binding.
	        StockQuote proxy = (StockQuote) serviceStub;
	        
			// Test invalid invocation: Get stock the stock price for symbol FAIL
	       float expectedQuote = 55.25f; // unused default value
	       try  
	       { 
	           proxy.getQuote( "FAIL" );
	           // AssertionFailedError is an Error and is not caught by the clauses below, so a
	           // missing fault fails the test directly.
	           fail("Should have thrown InvalidTickerFaultMessage");
	       } 
		   catch(InvalidTickerFaultMessage itfm) 
		   {
		       assertEquals("Ticker Symbol in Fault doesn't match original argument",
			   itfm.getTickerSymbol(), "FAIL");
		   }
		   catch(WebServicesFault wse)
		   { 
		   	   // Catch clauses are tried in order, so a WebServicesFault gets its own label before
		   	   // the general RemoteException clause.
		   	   throw new AssertionFailedError("WebServicesFault caught: " + JavaUtils.stackToString(wse));
		   }
		   catch(RemoteException re) 
		   {
			throw new AssertionFailedError("Remote Exception caught: " + JavaUtils.stackToString(re));
		   }
	}
	
    /**
     * Invokes the AddressBook web service client class, adds an entry and
     * validates the address returned by the web service. 
     */
    public void testSimpleClientAddressBook() throws ServiceException, RemoteException {
        // Create the AddressBook service locator.        
        AddressBookServiceLocator ablocator = new AddressBookServiceLocator();
        // Get the AddressBook service.
        Stub serviceStub = (Stub)ablocator.getAddressBook();
        // Set a property in the stub to maintain session
        serviceStub._setProperty(Stub.SESSION_MAINTAIN_PROPERTY,new Boolean(true));
        
        // Get the service binding.
        AddressBook proxy = (AddressBook) serviceStub;
        // Session maintenance is on for this stub, so the entry added here must still be visible
        // to the lookup on the next call; otherwise a null address is expected.
        proxy.addEntry(name1, addr1);
        Address addr = proxy.getAddressFromName(name1);
        if (addr != null) {
            validateAddress(addr);
        } else {
            fail("The Address returned should not be null when session maintain is set.");
        }
    }

    /**
     * Checks every field against the same constants the static block put into addr1, so a change
     * to a constant changes the sent and expected values together.
     */
    private static void validateAddress(Address ad) {
        assertEquals("The expected and actual values did not match.", ad.getStreetNum(), STREET_NUM);
        assertEquals("The expected and actual values did not match.", ad.getStreetName(), STREET_NAME);
        assertEquals("The expected and actual values did not match.", ad.getCity(), CITY);        
        assertEquals("The expected and actual values did not match.", ad.getState(), StateType.IN);       
        assertEquals("The expected and actual values did not match.", ad.getZip(), ZIP_CODE);
        Phone ph = ad.getPhoneNumber();
        assertEquals("The expected and actual values did not match.", ph.getAreaCode(), PHONE_AREA_CODE);
        assertEquals("The expected and actual values did not match.", ph.getExchange(), PHONE_EXCHANGE);
        assertEquals("The expected and actual values did not match.", ph.getNumber(), PHONE_NUMBER);
    }	
		
	/**
	 * Invokes the WSClientTest web service client class, whose ejb
	 * calls into the stock web service.
	 * Asserts the stock value returned by the web service.
	 */
	public void testWebServiceEjbAsWebServiceClient() throws ServiceException, RemoteException {{        
		// Create the WSClientTest service locator.        
		WSClientTestServiceLocator wscst = new WSClientTestServiceLocator();
		// Get the WSClientTestServiceLocator service.
		Stub serviceStub = (Stub)wscst.getWSClientTest();
		// Get the service binding.
		WSClientTest proxy = (WSClientTest) serviceStub;
		// Test valid invocation through the ejb web service client
		float expectedQuote = 55.25f;		
		// The EJB behind this service calls the stock service itself, so the expected value is the
		// same 55.25 a direct call returns.
		float actualQuote = proxy.issueClient( new String(), new String() );
		assertEquals("The expected and actual values did not match.", expectedQuote, actualQuote, 0.0F);
	}}	
	
	/**
	 * Invokes the launch-client script to run the app client test case without java2 security.
	 * The app client invokes the StockQuote web service.
	 * Fails if any error message is returned
	 *
	 */
	public void testQuoteApplicationClientNoSecurity() throws ServiceException, RemoteException {
		
		LaunchClient launchClient = new LaunchClient();        
		launchClient.setEarName(AppConst.FVT_HOME + File.separator+"build"+File.separator+"installableApps"+File.separator+"MultiEjbJarAppClient.ear");
		launchClient.setJarName("MultiEjbJarAppClient.jar");
	
		// The ticker XXX passed to the client here must match the "XXX: 55.25" line the output
		// reader waits for.
		launchClient.addParam("http://localhost:9080/join/services/StockQuote XXX");
		callGetQuote(launchClient.getCmd());
	}
	
	/**
	 * Invokes the launch-client script to run the app client test case with java2 security.
	 * The app client invokes the StockQuote web service.
	 * Fails if any error message is returned
	 *
	 */
	public void testQuoteApplicationClientSecurity() {
		
		LaunchClient launchClient = new LaunchClient();        
		launchClient.setEarName(AppConst.FVT_HOME + File.separator+"build"+File.separator+"installableApps"+File.separator+"MultiEjbJarAppClient.ear");
		launchClient.setJarName("MultiEjbJarAppClient.jar");
		// The security manager is the only difference from testQuoteApplicationClientNoSecurity.
		launchClient.setSecManager();
		launchClient.addParam("http://localhost:9080/join/services/StockQuote XXX");
		callGetQuote(launchClient.getCmd());
	}
	
	/**
	 * Invokes the launch-client script to run the ejb client web service test case 
	 * without java2 security.
	 *
	 */
	public void testEjbAsWebServiceClient() {
		
		LaunchClient launchClient = new LaunchClient();        
		launchClient.setEarName(AppConst.FVT_HOME + File.separator+"build"+File.separator+"installableApps"+File.separator+"MultiEjbJarAppClient.ear");
		launchClient.setJarName("EjbClientOnlyAppClient.jar");
		// No parameters are added, yet the output must still contain the same quote line for this
		// test to pass.
		callGetQuote(launchClient.getCmd());
	}
	
	/**
	 * Invokes stopping and starting the MultiEjbJar application 
	 * while it is running.  Verifies that the client(s)/caller(s) get
	 * the proper reply (pass or fail) at the different stages.  
	 * Verifies this can be repeated several times with the same results.
	 * Asserts the stock value returned by the web service.
	 */
	public void testStopStartAppRunning() throws IOException, InterruptedException, ServiceException, RemoteException, InvalidTickerFaultMessage 
	{	
		// Three stop/start cycles; each passing cycle leaves the application started for the next
		// one and for later tests.
		for (int i = 0; i < 3; i++){
			System.out.println("testStopStartAppRunning method: i = " + i);
			stopStartStockQuoteApp();
		}
	}

	public void stopStartStockQuoteApp() throws IOException, InterruptedException, ServiceException, RemoteException, InvalidTickerFaultMessage {
		ServerOperations server = new ServerOperations(AppConst.WAS_HOME);
		// Create the StockQuote service locator.  
		StockQuoteServiceLocator ssl = new StockQuoteServiceLocator();
		
		// Get the StockQuote service.
		Stub serviceStub = (Stub)ssl.getStockQuote();
		// Get the service binding.
		StockQuote proxy = (StockQuote) serviceStub;
		
		// Test valid invocation: Get the stock price for symbol XXX
		float expectedQuote = 55.25f;
		float actualQuote = 0;
			
		// Stop application
		server.runWsadminCmd( server.stopAppRunning("MultiEjbJar"));
		
		try {
			actualQuote = proxy.getQuote("XXX");
			// fail() throws AssertionFailedError, which is not a RemoteException, so it escapes
			// this try. The catch below is the expected path while the app is stopped.
			fail("Expected app to stop and to receive a (404) Not Found message.");		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
		// Start the application again and try again
		server.runWsadminCmd( server.startAppRunning("MultiEjbJar"));
		// Test invocation again after start: Get the stock price for symbol XXX
		actualQuote = proxy.getQuote( "XXX" );
		assertEquals("Returned wrong value from stock quote after stop/start of app", expectedQuote, actualQuote, 0.0F);		
	}

	/**
	 * Invokes the launch-client command
	 */
	private void callGetQuote(String cmd) 
	{
		try
		{
			Process proc = Operations.exec(cmd);
	
			// Create output StreamReaders
			GetQuoteInputStreamReader     gqisr = new GetQuoteInputStreamReader(this, proc.getInputStream());
			GetQuoteErrorStreamReader	  gqesr = new GetQuoteErrorStreamReader(this, proc.getErrorStream());
		
			// Start output StreamReaders
			gqisr.start();
			// The readers start before waitFor so both pipes are drained while the process runs; a
			// child whose output is not read can block once the pipe buffer fills.
			gqesr.start();

			proc.waitFor();

			// wait for the output stream readers to finish
			gqisr.join();
			// Both joins must finish before the assertion below, or a reader could still be about
			// to set errorMessage after it has been checked.
			gqesr.join();

			// Either reader thread may have set errorMessage: any stderr output, or stdout that
			// never contained the expected quote line. Any of these fails the test, with the
			// recorded text as the message.
			assertTrue(errorMessage, errorMessage == null);
		} 
		catch (IOException ioe) 
		{
			ioe.printStackTrace();
			fail("IOException caught: "+ioe);
		} 
		catch (InterruptedException ie) 
		{
			 ie.printStackTrace();
			 fail("InterruptedException caught: "+ie);
		}
	}
 
    /**
	 * Inner class to read response from cmd stream 
	 *
	 */
	static class GetQuoteErrorStreamReader extends TestInputStream
	{
		/**
		 * The reader reports back through this reference, since it runs on its own thread and
		 * cannot fail the test itself.
		 */
		private final MultiEjbJarTestCase testCase;		
		
		/*
		 * Creates a new instance of the error stream reader.
		 */
		GetQuoteErrorStreamReader(MultiEjbJarTestCase testcase,InputStream is) 
		{
			super(is);
			testCase = testcase;
		}		

		/**
		 * Hook called when something is written to the error stream.
		 * Prints it out to the console and records it as the error message.
		 */
		public void readStream(BufferedReader br) throws IOException
		{
			String     line = null;
	        StringBuffer sb = new StringBuffer();
		    
			while ((line = br.readLine()) != null) 
			{
				System.err.println("ERROR: " + line);
				// Lines are joined with no separator, so a multi-line error reads as one run-on
				// string.
				sb.append(line);
			}
			
	        // Only a non-empty stderr counts; even a warning written there fails the test.
	        if( sb.length() > 0 )
	        {
	            testCase.setErrorMessage(sb.toString());
	        }
		}
	}
	
	/**
	 * Inner class to read response from cmd stream 
	 *
	 */
	static class GetQuoteInputStreamReader extends TestInputStream
	{
		private final MultiEjbJarTestCase testCase;		
		/*
		 * Creates a new instance of the output stream reader.
		 */
		GetQuoteInputStreamReader(MultiEjbJarTestCase testcase,InputStream is) 
		{
			super(is);
			testCase = testcase;
		}		

		/**
		 * Hook called when something is written to the output stream.
		 * Prints it out to the console and checks for the expected stock quote.
		 */
		public void readStream(BufferedReader br) throws IOException
		{
			String line = null;
			boolean stockQuoteReceived = false;
			
			while ((line = br.readLine()) != null) 
			{ 
				// Looking for 'XXX: 55.25'
				System.out.println(line);
				// Only an exact, whole-line match counts; extra spaces or other formatting of the
				// value do not.
				if ( line.equals("XXX: 55.25")) {
					stockQuoteReceived = true;  
					// The first match ends the scan; lines after it are not read.
					break;
				}				
			}
		    // Also reached when the stream is empty, so a client that printed nothing fails.
		    if (!stockQuoteReceived)
		    {
			    testCase.setErrorMessage("A stock value of 55.25 was not received for ticker symbol = XXX.");		         
		    }
		}
	}
}
