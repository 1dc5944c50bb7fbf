package musicapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the music API server, which can't be had here. It serves, on 127.0.0.1,
 * {@code popular} (the whole catalogue), {@code search} (the catalogue entries whose title or
 * artist holds the {@code query} parameter, where '+' stands for a space) and
 * {@code audio/<id>.mp3} (the short tone.mp3 beside this file) under {@link #url()}, from
 * catalogue.tsv beside this file (id, title, artist, duration; one track a line).
 */
public class MusicApiServer {

    private final HttpServer server;
    private final List<String[]> catalogue = new ArrayList<>();
    private final byte[] audio;

    public MusicApiServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                MusicApiServer.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.isEmpty()) {
                    catalogue.add(line.split("\t"));
                }
            }
        }
        try (InputStream in = MusicApiServer.class.getResourceAsStream("tone.mp3")) {
            audio = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/popular", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, "application/json", tracks(""));
            }
        });
        server.createContext("/api/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, "application/json", tracks(parameter(exchange, "query")));
            }
        });
        server.createContext("/api/audio/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, "audio/mpeg", audio);
            }
        });
        server.start();
    }

    /** The API's base URL, for ResrannovApiModel's URL setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private byte[] tracks(String query) {
        String wanted = query.toLowerCase(Locale.ROOT);
        JSONArray result = new JSONArray();
        try {
            for (String[] track : catalogue) {
                if (track[1].toLowerCase(Locale.ROOT).contains(wanted)
                        || track[2].toLowerCase(Locale.ROOT).contains(wanted)) {
                    result.put(new JSONObject()
                            .put("id_youtube", track[0])
                            .put("title", track[1])
                            .put("artwork", "")
                            .put("mp3_url", url() + "audio/" + track[0] + ".mp3")
                            .put("artist", track[2])
                            .put("duration", track[3]));
                }
            }
            return new JSONObject().put("result", result).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String parameter(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
