/*
 * Every request goes through request(). It builds a URL-encoded query from params, sends it on a
 * shared cached thread pool either as a GET query string or as a POST form body, reads the whole
 * response body, and parses the envelope with Gson into the caller's Type. Results and errors are
 * posted back through a Handler on the main looper, so each ICallBack gets exactly one call,
 * always on the UI thread.
 */
package io.virtualapp.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.virtualapp.R;

/**
 * Calls the app's server off the main thread and answers on the main thread. Every answer is
 * {"code": 0, "msg": ..., "data": ...}; code 0 hands data on, any other code hands msg to onFail.
 */
public class BaseNetPresent {
    /**
     * A cached pool adds a thread for each concurrent request and reuses idle ones. It is static,
     * so creating a new NetPresent for every call adds no threads of its own.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();
    /**
     * In milliseconds, used for both connecting and reading: 10 s each.
     */
    private static final int TIMEOUT = 10000;

    public interface ICallBack<T> {
        void onSuccess(T model);

        void onFail(String msg);
    }

    protected <T> void get(String path, Map<String, String> params, Type dataType, ICallBack<T> callBack) {
        request("GET", path, params, dataType, callBack);
    }

    protected <T> void post(String path, Map<String, String> params, Type dataType, ICallBack<T> callBack) {
        request("POST", path, params, dataType, callBack);
    }

    private <T> void request(String method, String path, Map<String, String> params, Type dataType, ICallBack<T> callBack) {
        // Created on the calling thread but bound to the main looper, so callers need not be on a
        // looper themselves.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                Uri.Builder query = new Uri.Builder();
                // With no params the encoded query can come out null, and both the GET and POST
                // branches below allow for that.
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // appendQueryParameter percent-encodes keys and values, so a space becomes
                    // %20.
                    query.appendQueryParameter(param.getKey(), param.getValue());
                }
                String body = query.build().getEncodedQuery();
                // path is appended as is, so server_url must end with "/" for paths such as
                // "api/version".
                String url = Utils.getApp().getString(R.string.server_url) + path;
                // GET puts the encoded params after "?", for example api/help?type=1, while POST
                // sends them as the form body instead.
                if ("GET".equals(method) && body != null) {
                    url += "?" + body;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                connection.setRequestMethod(method);
                if ("POST".equals(method)) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        // Explicit UTF-8 matches the percent-encoding. An empty body is still
                        // written.
                        out.write((body == null ? "" : body).getBytes("UTF-8"));
                    }
                }
                JsonObject answer;
                // getInputStream throws for HTTP error statuses, so those end in the generic
                // failure text rather than the server's msg.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Reads until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    answer = GSON.fromJson(bytes.toString("UTF-8"), JsonObject.class);
                }
                // A missing code key or a non-JSON body throws and falls to the catch. Example:
                // {"code":1,"msg":"x"} hands "x" to onFail.
                if (answer.get("code").getAsInt() == 0) {
                    // dataType drives Gson, so a TypeToken type yields a List of the element
                    // class. Object.class yields whatever generic structure Gson picks.
                    T data = GSON.fromJson(answer.get("data"), dataType);
                    main.post(() -> callBack.onSuccess(data));
                } else {
                    String msg = answer.get("msg").getAsString();
                    main.post(() -> callBack.onFail(msg));
                }
            } catch (Exception e) {
                main.post(() -> callBack.onFail("网络异常"));
            }
        });
    }
}
