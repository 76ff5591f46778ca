package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the switch config server and the three city-lookup services, which can't be reached
 * here. A plain HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy: a request for
 * http://HOST/PATH?QUERY is answered with the file ROOT/HOST/PATH, or 404 when there is none.
 * stubs/server holds such files for the start.
 */
public class StandInServer {
	private final HttpServer server;

	public StandInServer(final File root) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				URI uri = exchange.getRequestURI();
				File file = new File(new File(root, String.valueOf(uri.getHost())), uri.getPath());
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) {
					exchange.getResponseBody().write(body);
				}
				exchange.close();
			}
		});
		server.start();
	}

	/** Points the JVM's HTTP proxy at this server, so the app's URLs stay as they are. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}
}
