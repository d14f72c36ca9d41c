package com.ibm.ws.wsfvt.build.tools;

import java.io.File;

/**
 * Builds the launchClient command that runs a client module of an EAR.
 */
public class LaunchClient {

    private String earName;
    private String jarName;
    private boolean secManager = false;
    private StringBuffer params = new StringBuffer();

    public void setEarName(String earName) {
        this.earName = earName;
    }

    public void setJarName(String jarName) {
        this.jarName = jarName;
    }

    /**
     * Runs the client with Java 2 security.
     */
    public void setSecManager() {
        secManager = true;
    }

    /**
     * Appends the given text, after a space, to the client's arguments.
     */
    public void addParam(String param) {
        params.append(' ').append(param);
    }

    public String getCmd() {
        return AppConst.WAS_HOME + File.separator + "bin" + File.separator + "launchClient.sh " + earName
                + " -CCjar=" + jarName + (secManager ? " -CCsecurityManager=enable" : "") + params;
    }
}
