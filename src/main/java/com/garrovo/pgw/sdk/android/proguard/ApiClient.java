/*
 * Turns interface calls into asynchronous HTTP posts. The proxy made by create routes each call to
 * enqueue, which works out the response class, runs the exchange on a shared daemon pool and posts
 * the outcome back to the main looper. post gathers headers from the interceptors, writes the body
 * and turns any status outside 2xx into an ApiException, with read draining whichever stream holds
 * the answer. The client keeps the builder's own interceptor list, so interceptors added to the
 * builder after build also apply.
 */
package com.garrovo.pgw.sdk.android.proguard;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the gateway's JSON requests over HTTP. create(service) implements an interface whose
 * methods each take a JsonModel request and an ApiCallback&lt;R&gt;: the call POSTs
 * request.toJson() to baseUrl + "/" + the method's name, with the interceptors' headers, off the
 * main thread, and answers on the main thread with R's fromJson of the JSON answer, or onError.
 */
public final class ApiClient {
    private static final String TAG = "PGWSDK-API";
    /**
     * Static, so every client shares it; the cached pool reuses idle threads and creates new ones
     * when all are busy, and daemon threads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "pgw-api");
        thread.setDaemon(true);
        return thread;
    });
    private final String baseUrl;
    private final int logLevel;
    private final List<RequestInterceptor> interceptors;

    private ApiClient(Builder builder) {
        baseUrl = builder.baseUrl;
        logLevel = builder.logLevel;
        interceptors = builder.interceptors;
    }

    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    // equals, hashCode and toString on the proxy run against this ApiClient
                    // instead of being sent as requests.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    // Arguments of the wrong type throw ClassCastException on the caller's thread,
                    // before anything is queued.
                    enqueue(method, (JsonModel<?>) args[0], (ApiCallback<?>) args[1]);
                    return null;
                }));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void enqueue(Method method, JsonModel<?> request, ApiCallback callback) {
        // ApiCallback<TransactionStatusResponse> as the second parameter gives
        // TransactionStatusResponse; a wildcard or type variable there is not a Class, and the
        // cast fails.
        Class<?> responseType = (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[1]).getActualTypeArguments()[0];
        // A baseUrl B and the method exchangeRate give B/exchangeRate, left unchanged unless the
        // pgw.gateway.url system property is set.
        String url = SdkHelper.standInUrl(baseUrl + "/" + method.getName());
        // Serialized on the caller's thread, so changes made to the request after the call do not
        // reach it.
        String body = request.toJson();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                String answer = post(url, body);
                // Parsed only to reject an answer that is not a JSON object; the resulting
                // JSONException goes to onError.
                new JSONObject(answer);
                Object response = ((JsonModel<?>) responseType.newInstance()).fromJson(answer);
                main.post(() -> callback.onSuccess(response));
            } catch (Exception e) {
                if (logLevel >= 1) {
                    Log.e(TAG, method.getName() + " failed", e);
                }
                // An ApiException from post keeps its message, such as "HTTP 500 from ...";
                // anything else is wrapped, with "null" as the message when it had none.
                ApiException error = e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage()), e);
                main.post(() -> callback.onError(error));
            }
        });
    }

    private String post(String url, String body) throws Exception {
        // Headers are built fresh for each request; interceptors run in the order they were added,
        // and a later one adding the same name replaces the earlier value.
        RequestInterceptor.RequestHeaders headers = new RequestInterceptor.RequestHeaders();
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.applyHeaders(headers);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.values.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (logLevel >= 5) {
                Log.d(TAG, "POST " + url + " " + body);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // From 400 up the body is on the error stream, where getInputStream would throw; a
            // null error stream reads as "".
            String answer = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (logLevel >= 5) {
                Log.d(TAG, status + " " + answer);
            }
            // The body has already been read and logged by this point, so a failed answer still
            // appears at level 5.
            if (status < 200 || status > 299) {
                throw new ApiException("HTTP " + status + " from " + url, null);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = stream.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        }
    }

    public static final class Builder {
        /**
         * Left empty, a call URL is just "/name", which new URL rejects; the MalformedURLException
         * reaches onError.
         */
        private String baseUrl = "";
        private int logLevel;
        private final List<RequestInterceptor> interceptors = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * 5 logs each request and answer, 1 only failures.
         */
        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder addInterceptor(RequestInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
