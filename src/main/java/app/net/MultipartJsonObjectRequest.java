/*
 * Base class for upload requests. A subclass supplies the text fields and files; the inherited
 * parsing and delivery handle the JSON reply.
 */
package app.net;

import com.android.volley.Response;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * 以 multipart/form-data 方式上传文字字段和文件，返回的内容同样解析为 JSONObject。
 * 请求体由 MultipartHttpStack 按 getStringParams 和 getFileParams 生成，所以这种请求要加到
 * 建在 MultipartHttpStack 上的 RequestQueue 里。
 */
public abstract class MultipartJsonObjectRequest extends JsonObjectPostRequest {

    public MultipartJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // Params stay null, so getParams returns null; the body comes only from getStringParams
        // and getFileParams.
        super(method, url, listener, errorListener, null);
    }

    /**
     * 要上传的文件，键是表单字段名。
     */
    public abstract Map<String, File> getFileParams();

    /**
     * 要上传的文字字段。
     */
    public abstract Map<String, String> getStringParams();
}
