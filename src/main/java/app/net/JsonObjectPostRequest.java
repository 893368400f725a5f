/*
 * A Volley request that sends the params map as form fields and turns the reply body into a
 * JSONObject. Volley calls getParams and getHeaders when it sends, and parseNetworkResponse on a
 * worker thread. deliverResponse runs only after a successful parse, so the listener never gets a
 * reply that is not a JSON object; every failure goes to the error listener.
 */
package app.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以表单方式 POST 参数，并把返回的内容解析为 JSONObject。
 */
public class JsonObjectPostRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;

    public JsonObjectPostRequest(String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener, Map<String, String> params) {
        this(Method.POST, url, listener, errorListener, params);
    }

    /**
     * Protected so subclasses can choose the method. MultipartJsonObjectRequest passes null params
     * and supplies its body another way.
     */
    protected JsonObjectPostRequest(int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // Headers are rebuilt each time the request is sent, so a cookie set after the request was
        // created is still sent.
        if (AppConfig.sessionCookie != null) {
            headers.put("Cookie", AppConfig.sessionCookie);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with UTF-8 when none is given. A
            // reply that is a JSON array or plain text becomes a ParseError.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Runs only for a successful parse, with the object built above.
        listener.onResponse(response);
    }
}
