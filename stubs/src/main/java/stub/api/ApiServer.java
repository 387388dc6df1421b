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
import java.util.LinkedHashMap;
import java.util.Map;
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
        seed(server.backend());
        LOG.info("API stand-in listening at " + server.url());
    }

    /** A start to sign in and work with: one company, a few cargo offered to it, a wallet row, no bills yet. */
    private static void seed(Backend backend) {
        backend.addCompany("1234567890", "حمل و نقل نمونه");
        backend.addWalletRow("1234567890", 50_000_000L, "شارژ کیف پول");
        backend.addMessage(null, "خوش آمدید", "به باربری خوش آمدید.");
        backend.addMessage("1234567890", "کیف پول", "کیف پول شرکت شارژ شد.");
        String[][] cargo = {
                {"تهران", "تهران", "اصفهان", "اصفهان", "تریلی", "آهن آلات", "24000", "2", "فله", "30000000", "36000000"},
                {"مشهد", "خراسان رضوی", "تبریز", "آذربایجان شرقی", "خاور", "مواد غذایی", "6000", "1", "کارتن", "40000000",
                        "48000000"},
                {"شیراز", "فارس", "بندرعباس", "هرمزگان", "جفت", "سیمان", "18000", "3", "کیسه", "25000000", "30000000"}};
        for (String[] c : cargo) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("CityName", c[0]);
            fields.put("StateName", c[1]);
            fields.put("TargetCityName", c[2]);
            fields.put("TargetStateName", c[3]);
            fields.put("LoaderType", c[4]);
            fields.put("GoodType", c[5]);
            fields.put("Weight", c[6]);
            fields.put("CarCount", c[7]);
            fields.put("PackingName", c[8]);
            fields.put("MinimumShippingPrice", Long.parseLong(c[9]));
            fields.put("MaximumShippingPrice", Long.parseLong(c[10]));
            fields.put("LoadingDateTime", Backend.now());
            fields.put("Tel", "02188776655");
            fields.put("ContractorName", "صاحب بار نمونه");
            fields.put("ContractorMobile", "09120000000");
            fields.put("GoodDescription", "");
            LOG.info("seeded cargo " + backend.addCargo(fields) + ": " + c[0] + " -> " + c[2] + ", " + c[5]);
        }
        LOG.info("seeded company 1234567890 (" + "حمل و نقل نمونه" + ") with a wallet row of 50000000 and two messages; no bills"
                + " or reservations yet. Sign in with any 09xxxxxxxxx mobile (the SMS code is logged), then national"
                + " id 1234567890.");
    }
}
