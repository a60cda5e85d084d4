// Stand-in for the home-page config server that api.MainPageApi calls: a loopback HTTP server
// (com.sun.net.httpserver) that answers from its own config file, a MainPageResp-shaped JSON.
// It replies 1206 with its own time when the request's time is more than five minutes off its
// clock, the file itself (status 1000) when the asked configVersion is older than the file's,
// and 1001 when it is current. Start: java stubs/configserver/ConfigServer.java PORT CONFIG_FILE
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {
    private static final long MAX_SKEW = 5 * 60 * 1000L;

    private final HttpServer server;

    public ConfigServer(int port, String configFile) throws IOException {
        String config = new String(Files.readAllBytes(Paths.get(configFile)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"configVersion\"\\s*:\\s*(\\d+)").matcher(config);
        long version = m.find() ? Long.parseLong(m.group(1)) : 0;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) query.put(pair.substring(0, i), pair.substring(i + 1));
            }
            long now = System.currentTimeMillis();
            String body;
            if (Math.abs(now - number(query.get("time"))) > MAX_SKEW) {
                body = "{\"resp_status\":\"1206\",\"mainPageData\":{\"systemTime\":" + now + "}}";
            } else if (number(query.get("configVersion")) < version) {
                body = config;
            } else {
                body = "{\"resp_status\":\"1001\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Config server on http://127.0.0.1:" + server.getPort() + "/");
    }
}
