package com.ibm.ws.wsfvt.build.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Administers the running server through its wsadmin command.
 */
public class ServerOperations {

    private final String wasHome;

    public ServerOperations(String wasHome) {
        this.wasHome = wasHome;
    }

    /**
     * The admin command that stops the application on the application manager.
     */
    public String stopAppRunning(String appName) {
        return "$AdminControl invoke [$AdminControl queryNames type=ApplicationManager,*] stopApplication " + appName;
    }

    /**
     * The admin command that starts the application on the application manager.
     */
    public String startAppRunning(String appName) {
        return "$AdminControl invoke [$AdminControl queryNames type=ApplicationManager,*] startApplication " + appName;
    }

    /**
     * Runs wsadmin with the command to its end, printing its output; a non-zero exit fails.
     */
    public void runWsadminCmd(String command) throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(wasHome + File.separator + "bin" + File.separator + "wsadmin.sh", "-c", command);
        Process proc = pb.redirectErrorStream(true).start();
        BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
        String line;
        StringBuffer output = new StringBuffer();
        while ((line = br.readLine()) != null) {
            System.out.println(line);
            output.append(line).append('\n');
        }
        int rc = proc.waitFor();
        if (rc != 0) {
            throw new IOException("wsadmin exited with " + rc + ": " + output);
        }
    }
}
