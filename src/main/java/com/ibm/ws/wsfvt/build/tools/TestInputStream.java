package com.ibm.ws.wsfvt.build.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A thread that reads a stream, such as a process's output, and hands it to readStream.
 */
public abstract class TestInputStream extends Thread {

    private final InputStream is;

    public TestInputStream(InputStream is) {
        this.is = is;
    }

    public void run() {
        try {
            readStream(new BufferedReader(new InputStreamReader(is)));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public abstract void readStream(BufferedReader br) throws IOException;
}
