// Part of the plain stand-in for the Rong IM SDK: its link to the chat cloud, which is played by
// stubs/server (the rong/* calls).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the chat server on one worker thread (so calls keep their order) and hands the
 * JSON answer, or null when the call failed, to the main thread.
 */
final class CloudCall {

    interface Answer {
        void onAnswer(JSONObject answer);
    }

    private static final String TAG = "RongCloud";
    private static final String baseUrl = System.getProperty("evlarel.server", "http://localhost:8080/");

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rong-cloud");
        thread.setDaemon(true);
        return thread;
    });

    private CloudCall() {
    }

    static void post(final String path, final Map<String, String> params, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        worker.execute(() -> {
            JSONObject result = null;
            try {
                result = new JSONObject(request(path, params));
            } catch (Exception e) {
                Log.w(TAG, path + " failed: " + e);
            }
            final JSONObject json = result;
            main.post(() -> answer.onAnswer(json));
        });
    }

    /** True when the answer came and its code is one of the given codes. */
    static boolean isCode(JSONObject answer, int... codes) {
        if (answer == null) {
            return false;
        }
        int code = answer.optInt("code", -1);
        for (int c : codes) {
            if (code == c) {
                return true;
            }
        }
        return false;
    }

    private static String request(String path, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            if (in != null) {
                in.close();
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
