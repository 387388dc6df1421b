// Part of the API stand-in (see ApiServer): one request's fields, from the query string, a form body or the text
// parts of a multipart body, and its file parts.
package stub.api;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Request {
    final Map<String, String> fields = new HashMap<>();
    /** File parts: part name to the file name sent with it. */
    final Map<String, String> files = new HashMap<>();

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            request.parseMultipart(body, type.replaceFirst("^.*boundary=\"?([^\";]+)\"?.*$", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The field's value; a missing required field is a 400, as a real server answers. */
    String get(String name) {
        String value = fields.get(name);
        if (value == null) {
            throw new HttpError(400, "missing field " + name);
        }
        return value;
    }

    String get(String name, String fallback) {
        return fields.getOrDefault(name, fallback);
    }

    int getInt(String name, int fallback) {
        String value = fields.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + name);
        }
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            // the part's own name, not the "name" inside filename="…"
            String name = headers.replaceFirst("(?s)^.*?[;\\s]name=\"([^\"]*)\".*$", "$1");
            if (headers.contains("filename=\"")) {
                files.put(name, headers.replaceFirst("(?s)^.*filename=\"([^\"]*)\".*$", "$1"));
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public String toString() {
        return fields + " files " + Arrays.toString(files.keySet().toArray());
    }
}
