/*
 * Stands in for the client builder of an HTTP-interface library that can't be had under this name:
 * it turns an interface of @HttpGet methods into GET calls.
 */
package p9;

import com.google.gson.Gson;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Builds implementations of interfaces whose methods are @HttpGet calls returning an Observable. */
public final class GetProxy {

    private static final Gson GSON = new Gson();

    private GetProxy() {
    }

    /**
     * Each method of the result sends, when subscribed, a GET to baseUrl plus its route (or to its
     * {@link DynamicUrl} argument) with its {@link QueryParams} map as query, and emits the JSON
     * answer read as the Observable's type argument. A status other than 2xx is emitted as an
     * IOException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> api, String baseUrl) {
        InvocationHandler handler = (proxy, method, args) -> {
            String url = baseUrl.replaceFirst("/+$", "") + "/"
                + method.getAnnotation(HttpGet.class).value().replaceFirst("^/+", "");
            Map<?, ?> query = Map.of();
            Annotation[][] marks = method.getParameterAnnotations();
            for (int i = 0; i < marks.length; i++) {
                for (Annotation mark : marks[i]) {
                    if (mark instanceof DynamicUrl) {
                        url = (String) args[i];
                    } else if (mark instanceof QueryParams) {
                        query = (Map<?, ?>) args[i];
                    }
                }
            }
            StringBuilder address = new StringBuilder(url);
            char separator = url.contains("?") ? '&' : '?';
            for (Map.Entry<?, ?> entry : query.entrySet()) {
                address.append(separator).append(encode(entry.getKey()))
                    .append('=').append(encode(entry.getValue()));
                separator = '&';
            }
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return Observable.fromCallable(() -> GSON.fromJson(get(address.toString()), type));
        };
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, handler);
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create(address).toURL().openConnection();
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
