/*
 * Stand-in for the app's config server (the splash posts to /android/api/getTikoID), which can't
 * be had here. It answers the splash's form POST with JSON computed from the request.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    public static final String PATH = "/android/api/getTikoID";
    private static final String[] AD_IDS = {"AMBanner", "AMNative", "AMInterstitial", "FBInterstitial", "ANInterstitial"};

    private final HttpServer server;
    private final int latestVersion;
    private final Map<String, String> adIds;

    /**
     * Listens on 127.0.0.1 at port (0 picks a free one). A posted version_code below latestVersion
     * is told to update; others get "success" with adIds, where a missing id is "NA".
     */
    public ConfigServer(int port, int latestVersion, Map<String, String> adIds) throws IOException {
        this.latestVersion = latestVersion;
        this.adIds = adIds;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            body = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String form) throws JSONException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2)
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        JSONObject answer = new JSONObject();
        String packageName = params.get("package_name");
        String versionCode = params.get("version_code");
        if (packageName == null || versionCode == null || !versionCode.matches("\\d+"))
            return answer.put("status", "invalid");
        if (Integer.parseInt(versionCode) < latestVersion)
            return answer.put("status", "update").put("package_name", "market://details?id=" + packageName);
        answer.put("status", "success");
        for (String id : AD_IDS)
            answer.put(id, adIds.getOrDefault(id, "NA"));
        return answer;
    }
}
