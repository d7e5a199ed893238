/*
 * Sends a form-encoded POST on one shared background thread and hands the response body to a
 * callback on the main thread. Callers set url and params and then call getResponse. post reads
 * those fields later, on the worker thread, so changing them after getResponse can alter a request
 * that has not started yet. An IOException during the request is logged and becomes an empty body,
 * which reaches onSuccess like any other answer.
 */
package com.dordatix.app.droidglobal.http.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts form parameters to a url off the main thread. Requests run one at a time in the order they
 * were asked, so their callbacks arrive in that order too.
 */
public class HttpPost {

    /**
     * This is static, so every HttpPost shares this one thread. A slow request, allowed 15 s to
     * connect and 30 s per read, holds back every request queued after it.
     */
    static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HttpPost");
        thread.setDaemon(true);
        return thread;
    });

    Context context;
    String url;
    Map<?, ?> params = new HashMap<>();

    public HttpPost(Context context) {
        this.context = context;
    }

    public HttpPost setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpPost setParams(Map params) {
        this.params = params;
        return this;
    }

    public void getResponse(final PostCallback callback) {
        // The handler is created on the caller's thread but bound to the main looper, so onSuccess
        // runs on the main thread whichever thread called getResponse.
        final Handler handler = new Handler(Looper.getMainLooper());
        QUEUE.execute(() -> {
            final String body = post();
            handler.post(() -> callback.onSuccess(body));
        });
    }

    private String post() {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<?, ?> param : params.entrySet()) {
                // Pairs are joined with '&' in the map's iteration order, and both sides are
                // URL-encoded. For example a=1 and b="x y" give a=1&b=x+y, and a null key or value
                // is sent as the text null.
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP error status, getInputStream throws an IOException, so the catch below
            // returns "" and the error body is never read.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.d(NetRequest.TAG, "REQUEST FAILED: " + url + " " + e);
            return "";
        }
    }
}
