/*
 * Stand-in for the application server's client container (not the real host), run by
 * stubs/bin/launchClient.sh: it sets up the java:comp/env of the client module named by
 * -CCjar=<jar> in the application's descriptor and calls the module's main class with the other
 * arguments.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

public class ClientContainer {

    public static void main(String[] args) throws Exception {
        String jar = null;
        List<String> clientArgs = new ArrayList<String>();
        for (String arg : args) {
            if (arg.startsWith("-CCjar=")) {
                jar = arg.substring("-CCjar=".length());
            } else if (!arg.startsWith("-CC")) {
                clientArgs.add(arg);
            }
        }
        Class main = module(jar);
        Context env = Server.environment();
        String prefix = "client." + jar + ".env.";
        for (String name : Server.names(prefix)) {
            Server.bind(env, name, Server.entry(Server.descriptor.getProperty(prefix + name)));
        }
        main.getMethod("main", String[].class).invoke(null, (Object) clientArgs.toArray(new String[0]));
    }

    /**
     * The main class of a client module of the descriptor.
     */
    static Class module(String jar) throws ClassNotFoundException {
        String main = Server.descriptor.getProperty("client." + jar + ".main");
        if (main == null) {
            throw new IllegalArgumentException("No client module " + jar + " in " + Server.APPLICATION);
        }
        return Class.forName(main);
    }
}
