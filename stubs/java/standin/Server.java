/*
 * Stand-in for the application server (not the real host). It reads the application's
 * descriptor, deploys the EJBs into the stand-in container, binds java:comp/env in simple-jndi's
 * in-memory context, serves the web service ports on http://localhost:9080/join/<url pattern>,
 * exports the remote homes and an application manager over Java RMI, and stops and starts the
 * application on request. Settings: the system properties standin.httpPort (default 9080) and
 * standin.rmiPort (default 2809).
 */
package standin;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.EnumSerializerFactory;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class Server {

    /**
     * Stops and starts the application, as the host's application manager does.
     */
    public interface Manager extends Remote {
        void stopApplication(String name) throws RemoteException;

        void startApplication(String name) throws RemoteException;
    }

    public static final String APPLICATION = "MultiEjbJar";
    public static final String MANAGER = "ApplicationManager";

    static final Properties descriptor = load();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Registry registry;
    private final Manager manager;
    private final TypeMap typeMapping = new TypeMap();
    /** url pattern -> { container, service endpoint interface, namespace }; empty while stopped. */
    private volatile Map<String, Object[]> routes = new HashMap<String, Object[]>();
    private final Map<String, EJSContainer> containers = new HashMap<String, EJSContainer>();

    public static void main(String[] args) throws Exception {
        if (args.length == 2) {
            // wsadmin: stopApplication NAME or startApplication NAME on the running server
            Manager running = (Manager) registry().lookup(MANAGER);
            // Only stopApplication and startApplication are understood here: any other first
            // argument of a two-argument call is taken as startApplication, whereas the host's
            // wsadmin runs many commands and reports an unknown one.
            if ("stopApplication".equals(args[0])) {
                running.stopApplication(args[1]);
            } else {
                running.startApplication(args[1]);
            }
            System.out.println(args[0] + " " + args[1] + ": done");
            return;
        }
        new Server();
        System.out.println("Server ready: application " + APPLICATION + " on http://localhost:" + httpPort() + "/join/");
    }

    public Server() throws Exception {
        // remote stubs name this machine by its loopback name
        System.setProperty("java.rmi.server.hostname", "localhost");
        Context env = environment();
        for (String name : names("server.env.")) {
            bind(env, name, entry(descriptor.getProperty("server.env." + name)));
        }
        for (String name : names("type.")) {
            int dot = name.indexOf('.');
            Class javaType = Class.forName(name.substring(dot + 1));
            QName xmlType = QNameTable.createQName(descriptor.getProperty("type." + name), javaType.getSimpleName());
            boolean bean = name.startsWith("bean.");
            typeMapping.register(javaType, xmlType,
                    BaseSerializerFactory.createFactory(bean ? BeanSerializerFactory.class : EnumSerializerFactory.class, javaType, xmlType),
                    BaseDeserializerFactory.createFactory(bean ? BeanDeserializerFactory.class : EnumDeserializerFactory.class, javaType, xmlType));
        }
        registry = LocateRegistry.createRegistry(rmiPort());
        manager = new Manager() {
            public void stopApplication(String name) throws RemoteException {
                application(name);
                undeploy();
            }

            public void startApplication(String name) throws RemoteException {
                application(name);
                deploy();
            }
        };
        registry.rebind(MANAGER, UnicastRemoteObject.exportObject(manager, 0));
        deploy();
        http = HttpServer.create(new InetSocketAddress("localhost", httpPort()), 0);
        http.createContext("/join/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /**
     * Stops serving and releases the ports.
     */
    public void stop() throws Exception {
        http.stop(0);
        executor.shutdownNow();
        undeploy();
        UnicastRemoteObject.unexportObject(manager, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    private static void application(String name) throws RemoteException {
        if (!APPLICATION.equals(name)) {
            throw new RemoteException("No application " + name);
        }
    }

    /**
     * Deploys every EJB afresh, exports its home and remote wrapper and routes its ports.
     */
    synchronized void deploy() throws RemoteException {
        undeploy();
        try {
            for (String ejb : names("ejb.")) {
                if (ejb.endsWith(".bean")) {
                    String name = ejb.substring(0, ejb.length() - ".bean".length());
                    EJSContainer container = new EJSContainer(Class.forName(descriptor.getProperty("ejb." + name + ".home")),
                            Class.forName(descriptor.getProperty("ejb." + name + ".homeWrapper")),
                            Class.forName(descriptor.getProperty("ejb." + name + ".wrapper")),
                            Class.forName(descriptor.getProperty("ejb." + name + ".bean")));
                    UnicastRemoteObject.exportObject((Remote) container.getRemote(), 0);
                    registry.rebind(name, UnicastRemoteObject.exportObject((Remote) container.getHome(), 0));
                    containers.put(name, container);
                }
            }
            Map<String, Object[]> deployed = new HashMap<String, Object[]>();
            for (String pattern : names("port.")) {
                String[] port = descriptor.getProperty("port." + pattern).split(",");
                deployed.put(pattern, new Object[] { containers.get(port[0]), Class.forName(port[1]), port[2] });
            }
            routes = deployed;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot deploy " + APPLICATION, e);
        }
    }

    /**
     * Stops the application: its ports answer 404 and its homes leave the registry.
     */
    synchronized void undeploy() throws RemoteException {
        routes = new HashMap<String, Object[]>();
        for (Map.Entry<String, EJSContainer> deployed : containers.entrySet()) {
            try {
                registry.unbind(deployed.getKey());
            } catch (NotBoundException e) {
                // already gone
            }
            UnicastRemoteObject.unexportObject((Remote) deployed.getValue().getHome(), true);
            UnicastRemoteObject.unexportObject((Remote) deployed.getValue().getRemote(), true);
        }
        containers.clear();
    }

    /**
     * Routes a SOAP request to its port's EJB: the home's create(), then the method named by the
     * request on the remote wrapper it returns.
     */
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/join/".length());
        Object[] port = routes.get(path);
        if (port == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (exchange.getRequestHeaders().getFirst("Cookie") == null) {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + UUID.randomUUID() + "; Path=/join");
        }
        String namespace = (String) port[2];
        int status = 200;
        String response;
        try {
            response = call((EJSContainer) port[0], (Class) port[1], namespace, exchange.getRequestBody());
        } catch (InvocationTargetException e) {
            status = 500;
            Throwable cause = e.getCause();
            if (cause instanceof RemoteException || !(cause instanceof Exception)) {
                response = Soap.fault(String.valueOf(cause), null, null, typeMapping);
            } else {
                Object detail = helper(cause);
                response = Soap.fault(cause.toString(), new QName(namespace, cause.getClass().getSimpleName()), detail, typeMapping);
            }
        } catch (Exception e) {
            status = 500;
            response = Soap.fault(e.toString(), null, null, typeMapping);
        }
        byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String call(EJSContainer container, Class sei, String namespace, InputStream request) throws Exception {
        Element operation = Soap.body(request);
        List<Element> values = Soap.children(operation);
        Object[] args = new Object[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = Soap.read(values.get(i), null, typeMapping);
        }
        Method method = null;
        for (Method m : sei.getMethods()) {
            if (m.getName().equals(operation.getLocalName()) && m.getParameterCount() == args.length) {
                method = m;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(sei.getName() + "." + operation.getLocalName() + " with " + args.length + " arguments");
        }
        Object home = container.getHome();
        Object remote = home.getClass().getMethod("create").invoke(home);
        Object result = method.invoke(remote, args);
        QName responseName = new QName(namespace, method.getName() + "Response");
        if (method.getReturnType() == void.class) {
            return Soap.envelope(responseName, new QName[0], new Object[0], new QName[0], typeMapping);
        }
        return Soap.envelope(responseName, new QName[] { new QName(method.getName() + "Return") }, new Object[] { result }, new QName[1], typeMapping);
    }

    /**
     * The fault detail of an exception: what its <Exception>_Helper.getDetail gives.
     */
    static Object helper(Throwable exception) throws IOException {
        try {
            return Class.forName(exception.getClass().getName() + "_Helper").getMethod("getDetail", Exception.class).invoke(null, exception);
        } catch (ReflectiveOperationException e) {
            throw new IOException("No fault detail for " + exception.getClass().getName(), e);
        }
    }

    static int httpPort() {
        return Integer.getInteger("standin.httpPort", 9080).intValue();
    }

    static Registry registry() throws RemoteException {
        return LocateRegistry.getRegistry("localhost", rmiPort());
    }

    static int rmiPort() {
        return Integer.getInteger("standin.rmiPort", 2809).intValue();
    }

    /**
     * The names of the descriptor's keys that start with the prefix, less the prefix.
     */
    static List<String> names(String prefix) {
        return descriptor.stringPropertyNames().stream().filter(k -> k.startsWith(prefix)).map(k -> k.substring(prefix.length())).sorted().toList();
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = Server.class.getResourceAsStream("/" + APPLICATION + ".properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the descriptor", e);
        }
        return properties;
    }

    /**
     * The in-memory context that every InitialContext of this JVM finds, with java:comp/env.
     */
    static Context environment() throws NamingException {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        System.setProperty("org.osjava.sj.delimiter", "/");
        return new InitialContext();
    }

    /**
     * The object of an env entry: "service:<locator class>", "ejb:<EJB>" (its home, from the
     * running server's registry) or "env:<text>".
     */
    static Object entry(String value) throws Exception {
        String text = value.substring(value.indexOf(':') + 1);
        if (value.startsWith("service:")) {
            return Class.forName(text).getConstructor().newInstance();
        }
        if (value.startsWith("ejb:")) {
            return registry().lookup(text);
        }
        return text;
    }

    /**
     * Binds java:comp/env/<name>, creating the contexts on its way.
     */
    static void bind(Context context, String name, Object value) throws NamingException {
        String[] parts = ("java:comp/env/" + name).split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            try {
                context = (Context) context.lookup(parts[i]);
            } catch (NameNotFoundException e) {
                context = context.createSubcontext(parts[i]);
            }
        }
        context.rebind(parts[parts.length - 1], value);
    }
}
