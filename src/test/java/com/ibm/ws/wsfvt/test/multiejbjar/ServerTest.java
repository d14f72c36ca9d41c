/*
 * Starts a Server once for the whole suite through TestSetup and stops it after the last test. In
 * between, the tests reach it over HTTP through the service locators or run the
 * MultiEjbJarTestCase suite against it.
 */
package com.ibm.ws.wsfvt.test.multiejbjar;

import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteServiceLocator;
import com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternServiceLocator;

import java.net.URL;
import java.rmi.RemoteException;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import standin.Server;

/**
 * Runs against the stand-in server, started in this JVM as stubs/bin/startServer.sh starts it.
 */
public class ServerTest extends TestCase {

    public static Test suite() {
        return new TestSetup(new TestSuite(ServerTest.class)) {
            private Server server;

            protected void setUp() throws Exception {
                server = new Server();
            }

            protected void tearDown() throws Exception {
                server.stop();
            }
        };
    }

    public void testCheckingProgramRunsWhole() {
        TestResult result = TestRunner.run(MultiEjbJarTestCase.suite());
        // The checking suite must run exactly ten tests, so a changed count fails here even when
        // every test passes.
        assertEquals(10, result.runCount());
        assertTrue("MultiEjbJarTestCase failed", result.wasSuccessful());
    }

    public void testPathWithoutPortAnswers404() throws Exception {
        // A path with no port behind it must come back as an HTTP 404 in the RemoteException
        // message.
        try {
            new StockQuoteServiceLocator().getStockQuote(new URL("http://localhost:9080/join/services/NoSuchPort")).getQuote("XXX");
            fail("Should have thrown RemoteException");
        } catch (RemoteException re) {
            assertTrue(re.getMessage(), re.getMessage().contains("(404)Not Found"));
        }
    }

    public void testUnknownEnvEntryComesBackAsFault() throws Exception {
        // The missing env entry raised in the bean must reach the SOAP client as a fault whose
        // message still names the entry.
        try {
            new UrlPatternServiceLocator().getUrlpattern().getUrlPattern("noSuchEntry");
            fail("Should have thrown RemoteException");
        } catch (RemoteException re) {
            assertTrue(re.getMessage(), re.getMessage().contains("noSuchEntry"));
        }
    }
}
