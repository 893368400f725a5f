package app.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.config.AppConfig;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以 multipart/form-data 方式上传文字字段和文件，并把返回的内容解析为 JSONObject。
 * 请求体由 MultipartHttpStack 按 getStringParams 和 getFileParams 生成，所以这种请求要加到
 * 建在 MultipartHttpStack 上的 RequestQueue 里。
 */
public abstract class MultipartJsonObjectRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;

    public MultipartJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * 要上传的文件，键是表单字段名。
     */
    public abstract Map<String, File> getFileParams();

    /**
     * 要上传的文字字段。
     */
    public abstract Map<String, String> getStringParams();

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        if (AppConfig.sessionCookie != null) {
            headers.put("Cookie", AppConfig.sessionCookie);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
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
        listener.onResponse(response);
    }
}
