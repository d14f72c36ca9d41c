/*
 * Checks the tools that start application clients and read their output. It covers the
 * launchClient command that LaunchClient builds, the verdicts of MultiEjbJarTestCase's output
 * readers, and ClientContainer's error for an unknown client jar.
 */
package com.ibm.ws.wsfvt.test.multiejbjar;

import com.ibm.ws.wsfvt.build.tools.AppConst;
import com.ibm.ws.wsfvt.build.tools.LaunchClient;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import junit.framework.TestCase;

import standin.ClientContainer;

/**
 * How the application clients are launched and judged.
 */
public class ClientToolsTest extends TestCase {

    public void testLaunchClientCommandWithAndWithoutSecurityManager() {
        LaunchClient launchClient = new LaunchClient();
        launchClient.setEarName("app.ear");
        launchClient.setJarName("Client.jar");
        launchClient.addParam("http://localhost:9080/join/services/StockQuote XXX");
        // Every expected command starts with the launchClient script, the ear and the -CCjar
        // option, and added parameters follow them.
        String base = AppConst.WAS_HOME + "/bin/launchClient.sh app.ear -CCjar=Client.jar";
        assertEquals(base + " http://localhost:9080/join/services/StockQuote XXX", launchClient.getCmd());
        // With the security manager on, its option goes before the parameters, not after them.
        launchClient.setSecManager();
        assertEquals(base + " -CCsecurityManager=enable http://localhost:9080/join/services/StockQuote XXX", launchClient.getCmd());
    }

    /**
     * Runs a fresh test case's output or error reader over the given text and returns the
     * errorMessage it left, read by reflection; null means the reader reported nothing.
     */
    private static String verdict(boolean errorStream, String output) throws Exception {
        MultiEjbJarTestCase testCase = new MultiEjbJarTestCase("verdict");
        ByteArrayInputStream in = new ByteArrayInputStream(output.getBytes());
        (errorStream ? new MultiEjbJarTestCase.GetQuoteErrorStreamReader(testCase, in)
                : new MultiEjbJarTestCase.GetQuoteInputStreamReader(testCase, in)).run();
        Field errorMessage = MultiEjbJarTestCase.class.getDeclaredField("errorMessage");
        errorMessage.setAccessible(true);
        return (String) errorMessage.get(testCase);
    }

    public void testGetQuoteStreamVerdicts() throws Exception {
        // The output reader accepts the exact line "XXX: 55.25" but reports 55.250. The error
        // reader passes empty input and joins error lines with no separator.
        assertNull(verdict(false, "starting\nXXX: 55.25\n"));
        assertNotNull(verdict(false, "XXX: 55.250\n"));
        assertNull(verdict(true, ""));
        assertEquals("warningdetail", verdict(true, "warning\ndetail\n"));
    }

    public void testUnknownClientModuleIsNamed() throws Exception {
        try {
            ClientContainer.main(new String[] { "-CCjar=NoSuchClient.jar" });
            fail("Should have thrown IllegalArgumentException");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NoSuchClient.jar"));
        }
    }
}
