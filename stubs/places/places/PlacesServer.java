/*
 * Replacement of the Google Places web service, which can't be reached here: an HTTP server on
 * 127.0.0.1 that answers the nearby search and the details request from places.json beside it,
 * and serves icon.png beside it, a blue dot, as the places' icon. The app reaches it through its
 * setting werkstuk.places.url.
 */
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves fixed place data over loopback HTTP, shaped like Places nearby-search and details
 * replies. The constructor loads places.json and icon.png, registers three handlers and starts the
 * server. Each JSON request goes through answer, which decodes the query, demands a key, and
 * passes the query to nearby or details.
 */
public class PlacesServer {
    private static final double EARTH_RADIUS = 6371000;

    private final JSONArray places;
    private final byte[] icon;
    private final HttpServer server;

    /** Starts the replacement on the given loopback port, 0 for a free one. */
    public PlacesServer(int port) throws IOException, JSONException {
        try (InputStream in = PlacesServer.class.getResourceAsStream("places.json")) {
            places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        try (InputStream in = PlacesServer.class.getResourceAsStream("icon.png")) {
            icon = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/nearbysearch/json", exchange -> answer(exchange, this::nearby));
        server.createContext("/details/json", exchange -> answer(exchange, this::details));
        server.createContext("/icon.png", exchange -> send(exchange, "image/png", icon));
        server.start();
    }

    /** The address to give the app as werkstuk.places.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject nearby(Map<String, String> query) throws JSONException {
        double latitude;
        double longitude;
        double radius;
        try {
            String[] location = query.get("location").split(",");
            latitude = Double.parseDouble(location[0]);
            longitude = Double.parseDouble(location[1]);
            radius = Double.parseDouble(query.get("radius"));
        } catch (RuntimeException e) {
            return error("INVALID_REQUEST", "Invalid request. Invalid 'location' or 'radius' parameter.");
        }
        String type = query.get("type");
        JSONArray results = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            boolean ofType = type == null || place.getJSONArray("types").toString().contains("\"" + type + "\"");
            if (ofType && distance(latitude, longitude, place.getDouble("lat"), place.getDouble("lng")) <= radius) {
                JSONObject result = new JSONObject()
                    .put("place_id", place.getString("place_id"))
                    .put("name", place.getString("name"))
                    .put("vicinity", place.getString("vicinity"))
                    .put("types", place.getJSONArray("types"))
                    .put("icon", url() + "icon.png")
                    .put("geometry", new JSONObject().put("location",
                        new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"))));
                if (place.has("open_now")) {
                    result.put("opening_hours", new JSONObject().put("open_now", place.getBoolean("open_now")));
                }
                results.put(result);
            }
        }
        // Every matching place comes back in one reply with no page limit, whereas the Places
        // service gives at most 20 per page plus a next_page_token.
        return new JSONObject().put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS").put("results", results);
    }

    private JSONObject details(Map<String, String> query) throws JSONException {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (place.getString("place_id").equals(query.get("placeid"))) {
                // Only these five fields are returned, fewer than a real Places details reply,
                // which also carries geometry among others.
                JSONObject result = new JSONObject()
                    .put("place_id", place.getString("place_id"))
                    .put("name", place.getString("name"))
                    .put("vicinity", place.getString("vicinity"))
                    .put("rating", place.opt("rating"))
                    .put("formatted_phone_number", place.opt("formatted_phone_number"));
                return new JSONObject().put("status", "OK").put("result", result);
            }
        }
        return error("INVALID_REQUEST", "Invalid request. Invalid 'placeid' parameter.");
    }

    private static JSONObject error(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("error_message", message).put("results", new JSONArray());
    }

    /** The great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                   + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                      parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private interface Answer {
        JSONObject get(Map<String, String> query) throws JSONException;
    }

    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        try {
            Map<String, String> query = query(exchange);
            // Any non-empty key is accepted, unlike the Places service, which rejects keys it does
            // not recognise.
            JSONObject body = query.get("key") == null || query.get("key").isEmpty()
                ? error("REQUEST_DENIED", "You must use an API key to authenticate each request.")
                : answer.get(query);
            send(exchange, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
