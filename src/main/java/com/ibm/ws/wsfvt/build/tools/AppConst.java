package com.ibm.ws.wsfvt.build.tools;

/**
 * Locations the tests run against: each is the system property of that name, else the
 * environment variable of that name.
 */
public class AppConst {

    /** The root of the test project, holding build/installableApps. */
    public static final String FVT_HOME = setting("FVT_HOME");

    /** The application server's home, holding bin/launchClient.sh and bin/wsadmin.sh. */
    public static final String WAS_HOME = setting("WAS_HOME");

    static String setting(String name) {
        String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }
}
