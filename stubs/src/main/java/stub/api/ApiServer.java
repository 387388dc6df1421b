// Stand-in for the freight marketplace's HTTP API, which cannot be had here: a small server with only the endpoints
// the app calls, its state in memory (see Backend). Run it alone with `java stub.api.ApiServer [port]`, or start it
// in-process from tests with ApiServer.start(0).
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ApiServer {
    static final Logger LOG = Logger.getLogger("stub.api");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Backend backend = new Backend();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The base URL the app's setting `barin.api.url` takes to reach this server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Backend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        String endpoint = exchange.getRequestURI().getPath().replaceFirst("^.*/", "");
        try {
            Request request = Request.read(exchange);
            Object result = backend.handle(endpoint, request);
            if (result instanceof String) {
                body = (String) result;
                type = "text/plain; charset=utf-8";
            } else {
                body = gson.toJson(result);
            }
        } catch (HttpError error) {
            status = error.status;
            body = error.getMessage();
            type = "text/plain; charset=utf-8";
        } catch (RuntimeException error) {
            status = 500;
            body = String.valueOf(error);
            type = "text/plain; charset=utf-8";
        }
        LOG.info(exchange.getRequestMethod() + " /" + endpoint + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        LOG.info("API stand-in listening at " + server.url());
    }
}
