// Stand-in for the usage server: on loopback it serves the server list at /usage.xml, naming its
// own upload address, and stores each file of a multipart POST to that address in its folder.
package oracle.ideimpl.usages;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;

public final class UsageServer {
    private UsageServer() {
    }

    /** {@code UsageServer port folder} */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Usage server list: http://localhost:" + server.getAddress().getPort() + "/usage.xml");
    }

    public static HttpServer start(int port, File folder) throws IOException {
        folder.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String uploadURL = "http://localhost:" + server.getAddress().getPort() + "/upload";
        server.createContext("/usage.xml", exchange -> respond(exchange, 200, serverList(uploadURL)));
        server.createContext("/upload", exchange -> {
            try {
                FileItemIterator items = new FileUpload().getItemIterator(new RequestContext() {
                    public String getCharacterEncoding() {
                        return null;
                    }

                    public String getContentType() {
                        return exchange.getRequestHeaders().getFirst("Content-Type");
                    }

                    public int getContentLength() {
                        return -1;
                    }

                    public InputStream getInputStream() {
                        return exchange.getRequestBody();
                    }
                });
                while (items.hasNext()) {
                    FileItemStream item = items.next();
                    if (item.getName() != null) {
                        Files.copy(item.openStream(), new File(folder, item.getName()).toPath(),
                                   StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                respond(exchange, 200, "stored");
            } catch (FileUploadException e) {
                respond(exchange, 400, e.getMessage());
            }
        });
        server.start();
        return server;
    }

    /** The server list, in the form that ServerLocationsParser reads. */
    static String serverList(String... urls) {
        StringBuilder xml = new StringBuilder("<usage_servers xmlns=\"" + ServerLocationsParser.NAMESPACE_URI + "\">");
        for (String url : urls) {
            xml.append("<server><url>").append(url).append("</url></server>");
        }
        return xml.append("</usage_servers>").toString();
    }

    static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
