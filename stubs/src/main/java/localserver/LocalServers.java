// Local replacements of the outside servers the app calls (README: "Stand-ins and replacements"): one HTTP
// server on 127.0.0.1 at a free port; start() registers each replacement and points its URL setting at it.
package localserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LocalServers {
    private static HttpServer server;

    private LocalServers() {
    }

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:40123 */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RemoteConfigServer.register(server);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
