package com.ibm.ws.wsfvt.build.tools;

import java.io.IOException;

/**
 * Runs commands for the tests.
 */
public class Operations {

    /**
     * Starts the command, split at white space, and returns its process.
     */
    public static Process exec(String cmd) throws IOException {
        return Runtime.getRuntime().exec(cmd);
    }
}
