/*
 * Tests how FileSender uploads a usage log. It first fetches a server list from the URL in the
 * ide.update.usage.servers property, then posts the log to the listed servers in order until one
 * takes it. Local HttpServer instances serve as the list server, the receiving servers and an HTTP
 * proxy. UsageServer.start gives a receiving server that the test expects to store each upload
 * under the given folder by the log's file name. Every change of the list URL is followed by
 * resetMasterUsageServerURL.
 */
package oracle.ideimpl.usages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSenderTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void uploadNeedsTheListAndGoesOnToTheNextServer() throws Exception {
        File log = tmp.newFile("jdev-usages-test.log");
        Files.writeString(log.toPath(), "<usages/>");
        useServerList("http://localhost:" + TestSupport.freePort() + "/usage.xml");
        // Nothing listens on the list URL, so no servers are found; logToServer must return false
        // rather than throw.
        assertFalse("no list to be had", FileSender.getInstance().logToServer(log));
        // With the property cleared, the list URL falls back to a built-in default, which must use
        // https.
        System.clearProperty("ide.update.usage.servers");
        ServerLocations.resetMasterUsageServerURL();
        assertTrue("the default list is not asked for in clear text",
                   ServerLocations.getMasterUsageServerURL().startsWith("https:"));

        File received = tmp.newFolder("received");
        HttpServer usageServer = UsageServer.start(0, received);
        HttpServer listServer = loopbackServer();
        AtomicInteger failures = new AtomicInteger();
        // Counts its calls and drains the request body before answering 500, so the test sees how
        // often the failing server was tried.
        listServer.createContext("/fail", exchange -> {
            failures.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            UsageServer.respond(exchange, 500, "");
        });
        String failing = "http://localhost:" + listServer.getAddress().getPort() + "/fail";
        String working = "http://localhost:" + usageServer.getAddress().getPort() + "/upload";
        // The list names the failing server before the working one, so the order decides which is
        // tried first.
        listServer.createContext("/usage.xml", exchange -> UsageServer.respond(exchange, 200, UsageServer.serverList(failing, working)));
        try {
            useServerList("http://localhost:" + listServer.getAddress().getPort() + "/usage.xml");
            assertTrue(FileSender.getInstance().logToServer(log));
            // Exactly one call shows the failing server was tried once, and the sender then moved
            // on to the next server instead of retrying.
            assertEquals("the first server was tried first", 1, failures.get());
            assertEquals("<usages/>", Files.readString(new File(received, log.getName()).toPath()));
        } finally {
            listServer.stop(0);
            usageServer.stop(0);
        }
    }

    @Test
    public void theListComesThroughTheProxyWithItsCredentials() throws Exception {
        // A proxy answering every path, recording the Proxy-Authorization header and the request
        // URI. A client sending through an HTTP proxy puts the absolute URL in the request line,
        // so requested holds the full list URL.
        HttpServer proxy = loopbackServer();
        AtomicReference<String> authorization = new AtomicReference<String>();
        AtomicReference<String> requested = new AtomicReference<String>();
        proxy.createContext("/", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Proxy-Authorization"));
            requested.set(exchange.getRequestURI().toString());
            // usage.invalid lies in the reserved .invalid domain, which does not resolve, so the
            // list can only arrive through the proxy.
            UsageServer.respond(exchange, 200, UsageServer.serverList("http://usage.invalid/upload"));
        });
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        System.setProperty("http.proxyUser", "user");
        System.setProperty("http.proxyPassword", "secret");
        try {
            useServerList("http://usage.invalid/usage.xml");
            Set<ServerLocation> servers = ServerLocations.getServers();
            assertEquals("http://usage.invalid/upload", servers.iterator().next().getUrl());
            assertEquals("http://usage.invalid/usage.xml", requested.get());
            // The header must carry user:secret from http.proxyUser and http.proxyPassword,
            // Base64-encoded in the Basic scheme.
            assertEquals("Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes()),
                         authorization.get());
        } finally {
            // Clearing the proxy properties keeps later tests in the same JVM from sending through
            // a stopped proxy.
            for (String key : new String[] { "http.proxyHost", "http.proxyPort", "http.proxyUser", "http.proxyPassword" }) {
                System.clearProperty(key);
            }
            proxy.stop(0);
        }
    }

    /**
     * The reset follows every change, as the tests rely on ServerLocations using the new URL
     * rather than an earlier one.
     */
    private static void useServerList(String url) {
        System.setProperty("ide.update.usage.servers", url);
        ServerLocations.resetMasterUsageServerURL();
    }

    /**
     * Port 0 lets the system pick a free port, which callers read back through getAddress. Backlog
     * 0 takes the system default.
     */
    private static HttpServer loopbackServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        return server;
    }
}
