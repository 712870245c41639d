/*
 * Stands in for the remote resource API server, which can't be had: a local HTTP server that
 * answers every route of StkResApiService so that a caller sees its own input come back.
 */
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.GET;

/**
 * Serves on 127.0.0.1 each @GET route of StkResApiService and, for each tag call (empty route),
 * the path {@value #TAG_PATH} plus the method name. Answers are envelopes {code, message, data}:
 * data is an array of one empty object for List payloads and an empty object otherwise; message is
 * the path and the query parameters received. Any other path gets 404.
 */
public final class StkResStandInServer {

    public static final String TAG_PATH = "/tag/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private StkResStandInServer() {
    }

    /** Starts the server on the port (0 picks a free one); its address tells the port taken. */
    public static HttpServer start(int port) throws IOException {
        Map<String, Boolean> listRoutes = new HashMap<>();
        for (Method method : StkResApiService.class.getMethods()) {
            String route = method.getAnnotation(GET.class).value();
            Type ret = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Type payload = ((ParameterizedType) ret).getActualTypeArguments()[0];
            String path = route.isEmpty() ? TAG_PATH + method.getName() : "/" + route.replaceFirst("^/+", "");
            listRoutes.put(path, payload instanceof ParameterizedType p && p.getRawType() == List.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = new TreeMap<>();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(decode(keyValue[0]), keyValue.length > 1 ? decode(keyValue[1]) : "");
            }
            Boolean list = listRoutes.get(path);
            int status = list == null ? 404 : 200;
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", status);
            envelope.put("message", path + " " + params);
            envelope.put("data", list == null ? null : list ? List.of(Map.of()) : Map.of());
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Starts the server on the port given as the first argument. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in resource API at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
