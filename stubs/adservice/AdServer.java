/*
 * Stand-in for the cross-promotion ad service (adservicecreative/*.php), which can't be had here:
 * a small HTTP server on a loopback port. getad.php and getadexit.php list the apps of the data
 * file apps.json beside this file, less the asking app; updatedownloadcount.php and updatecount.php
 * count the posts they receive by the posted package names.
 */
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdServer {
    private final HttpServer server;
    private final JSONArray apps;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private AdServer(JSONArray apps) throws IOException {
        this.apps = apps;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/adservicecreative/getad.php", this::listApps);
        server.createContext("/adservicecreative/getadexit.php", this::listApps);
        server.createContext("/adservicecreative/updatedownloadcount.php",
                exchange -> count(exchange, downloads, form(exchange).get("packagename")));
        server.createContext("/adservicecreative/updatecount.php", exchange -> {
            Map<String, String> form = form(exchange);
            count(exchange, clicks, form.get("frompackagename") + ">" + form.get("clickedpackagename"));
        });
    }

    /** Starts the service on a free loopback port with the apps of stubs/adservice/apps.json. */
    public static AdServer start() throws IOException, JSONException {
        String data = new String(Files.readAllBytes(new File("stubs/adservice/apps.json").toPath()), StandardCharsets.UTF_8);
        AdServer adServer = new AdServer(new JSONArray(data));
        adServer.server.start();
        return adServer;
    }

    /** The service's base address, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/adservicecreative/";
    }

    public int downloads(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public int clicks(String fromPackageName, String clickedPackageName) {
        return clicks.getOrDefault(fromPackageName + ">" + clickedPackageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void listApps(HttpExchange exchange) throws IOException {
        String asking = form(exchange).get("packagename");
        try {
            JSONArray data = new JSONArray();
            for (int i = 0; i < apps.length(); i++) {
                if (!apps.getJSONObject(i).getString("package_name").equals(asking)) {
                    data.put(apps.getJSONObject(i));
                }
            }
            answer(exchange, new JSONObject().put("success", 1).put("data", data).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void count(HttpExchange exchange, Map<String, Integer> counts, String key) throws IOException {
        counts.merge(key, 1, Integer::sum);
        answer(exchange, "{\"success\":1}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
