// Stand-in for the game server's public profile API: serves the JSON files of a folder over HTTP on the loopback address.
package server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/** GET /PATH answers with FOLDER/PATH.json; a request without an API-Key header gets 403, a missing file 404. */
public class ProfileServer {

    public static HttpServer start(File folder, int port) throws IOException {
        File root = folder.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestHeaders().getFirst("API-Key");
            File file = new File(root, exchange.getRequestURI().getPath() + ".json").getCanonicalFile();
            if (key == null || key.isEmpty()) {
                exchange.sendResponseHeaders(403, -1);
            } else if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Arguments: FOLDER [PORT], the port 8086 by default. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8086);
        System.out.println("serving " + args[0] + " on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
