/*
 * Deploys the stock, urlpattern and address book EJBs into an EJSContainer and calls them the way
 * a client would: create() on the home wrapper, then business methods on the returned remote
 * wrapper. The remote wrapper borrows a pooled bean instance for each call. The file also checks
 * the repository IDs that the address book home tie reports.
 */
package com.ibm.ws.wsfvt.test.multiejbjar;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.Address;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBookHome;
import com.ibm.ws.wsfvt.test.multiejbjar.addr.AddressBook_RI;
import com.ibm.ws.wsfvt.test.multiejbjar.addr._EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684_Tie;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.InvalidTickerFaultMessage;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuoteHome;
import com.ibm.ws.wsfvt.test.multiejbjar.stock.StockQuote_RI;
import com.ibm.ws.wsfvt.test.multiejbjar.urlpattern.UrlPatternHome;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * Calls through the deployed code as the server joins it: home wrapper, create, remote wrapper,
 * bean.
 */
public class ContainerTest extends TestCase {

    /**
     * Loads a home bean, home wrapper, remote wrapper and bean class by name from the package,
     * with suffix choosing one EJB's classes, and returns the container's home wrapper.
     */
    private static Object deploy(String pkg, String suffix, String bean) throws Exception {
        String prefix = "com.ibm.ws.wsfvt.test.multiejbjar." + pkg + ".";
        return new EJSContainer(Class.forName(prefix + "EJSStatelesscom_ibm_ws_wsfvt_test_multiejbjaHomeBean_" + suffix),
                Class.forName(prefix + "EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_" + suffix),
                Class.forName(prefix + "EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbja_" + suffix),
                Class.forName(prefix + bean)).getHome();
    }

    public void testQuoteTableAndItsCheckedFault() throws Exception {
        StockQuote_RI quote = ((StockQuoteHome) deploy("stock", "0ffab087", "StockQuoteBean")).create();
        // XXX must quote 55.25 exactly, since a delta of zero lets no rounding through.
        assertEquals(55.25f, quote.getQuote("XXX"), 0.0f);
        try {
            quote.getQuote("FAIL");
            fail("Should have thrown InvalidTickerFaultMessage");
        } catch (InvalidTickerFaultMessage itfm) {
            // A checked fault reaches the caller as its own type and carries the rejected symbol.
            assertEquals("FAIL", itfm.getTickerSymbol());
        }
    }

    public void testUncheckedExceptionReachesCallerAsRemoteException() throws Exception {
        // The bean's EJBException for a missing env entry leaves the remote wrapper as a
        // RemoteException. Its message includes the nested cause's message, which names the entry.
        try {
            ((UrlPatternHome) deploy("urlpattern", "3b6f9e21", "UrlPatternBean")).create().getUrlPattern("noSuchEntry");
            fail("Should have thrown RemoteException");
        } catch (RemoteException re) {
            assertTrue(re.getMessage(), re.getMessage().contains("noSuchEntry"));
        }
    }

    public void testAddressBookKeepsEntryBetweenCalls() throws Exception {
        AddressBookHome home = (AddressBookHome) deploy("addr", "eb197684", "AddressBookBean");
        Address address = new Address();
        home.create().addEntry("name", address);
        // Both create() calls return the same remote wrapper, and the pool hands back the same
        // bean instance, so the entry added through the first is found through the second.
        AddressBook_RI book = home.create();
        assertSame(address, book.getAddressFromName("name"));
        assertNull(book.getAddressFromName("unknown"));
    }

    public void testHomeTieReportsHomeAndNotBeanObjectIds() {
        // The client's narrow checks the reference's type against these repository IDs.
        List<String> ids = Arrays.asList(
                new _EJSRemoteStatelesscom_ibm_ws_wsfvt_test_multiejbjaHome_eb197684_Tie()._ids());
        assertTrue(ids.contains("RMI:javax.ejb.EJBHome:0000000000000000"));
        assertFalse(ids.contains("RMI:javax.ejb.EJBObject:0000000000000000"));
    }
}
