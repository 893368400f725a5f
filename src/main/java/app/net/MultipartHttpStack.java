/*
 * Takes over sending for multipart requests only; every other request goes to HurlStack unchanged.
 * For a MultipartJsonObjectRequest it merges the request's headers with Volley's extra headers,
 * turns the text fields into name-value pairs and builds the body. It then writes the body over a
 * POST connection and wraps the status, body stream and headers into an Apache HttpResponse, so
 * Volley parses the result as usual. The file stream is owned here and closed once the body is
 * written or building the body fails.
 */
package app.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;

import com.sea_monster.exception.InternalException;

import entity.MultipartFormEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.message.BasicStatusLine;

/**
 * 发送 MultipartJsonObjectRequest 的 HttpStack：把请求的文字字段和文件用 entity.MultipartFormEntity
 * 写成 multipart/form-data 请求体，以 POST 发出。其它请求照 HurlStack 原样发送。
 * MultipartFormEntity 只能带一个文件，所以只发送 getFileParams 的第一个文件。
 */
public class MultipartHttpStack extends HurlStack {

    private static final String CHARSET = "UTF-8";

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        if (!(request instanceof MultipartJsonObjectRequest)) {
            return super.performRequest(request, additionalHeaders);
        }
        MultipartJsonObjectRequest multipartRequest = (MultipartJsonObjectRequest) request;

        HashMap<String, String> headers = new HashMap<String, String>();
        // Volley's extra headers are added last, so they win when a name appears in both.
        headers.putAll(request.getHeaders());
        headers.putAll(additionalHeaders);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Null text fields give an empty field list, not an error.
        if (multipartRequest.getStringParams() != null) {
            for (Map.Entry<String, String> entry : multipartRequest.getStringParams().entrySet()) {
                params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
        }

        MultipartFormEntity body;
        InputStream fileStream = null;
        try {
            Map<String, File> files = multipartRequest.getFileParams();
            if (files != null && !files.isEmpty()) {
                // Uses whichever entry the map's iterator returns first. For a HashMap that is not
                // the insertion order, so a request should hold exactly one file.
                Map.Entry<String, File> file = files.entrySet().iterator().next();
                fileStream = new FileInputStream(file.getValue());
                // The form part is named by the map key, and the uploaded file name is the file's
                // own name.
                body = new MultipartFormEntity(params, fileStream, file.getValue().getName(), file.getKey(), CHARSET);
            } else {
                body = new MultipartFormEntity(params, CHARSET);
            }
        } catch (InternalException e) {
            closeQuietly(fileStream);
            throw new IOException(e);
        }

        HttpURLConnection connection = createConnection(new URL(request.getUrl()));
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            // Taken from the body, so the boundary in the header matches the one in the written
            // parts. addRequestProperty adds a value rather than replacing one.
            connection.addRequestProperty("Content-Type", body.getContentType().getValue());

            OutputStream out = connection.getOutputStream();
            body.writeTo(out);
            out.close();
        } finally {
            // The body is fully written at this point, so the file can close before the response
            // is read. If writing fails, this still closes the file while the IOException goes on
            // to Volley.
            closeQuietly(fileStream);
        }

        int responseCode = connection.getResponseCode();
        // -1 means HttpURLConnection could not read a valid status line.
        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), responseCode, connection.getResponseMessage()));

        BasicHttpEntity entity = new BasicHttpEntity();
        // For error statuses the body is in the error stream; getInputStream would throw for those
        // codes.
        InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        entity.setContent(in);
        // -1 when the server sends no length.
        entity.setContentLength(connection.getContentLength());
        entity.setContentEncoding(connection.getContentEncoding());
        entity.setContentType(connection.getContentType());
        response.setEntity(entity);

        // The status line comes back under a null key and is skipped. Only the first value of a
        // repeated header is kept.
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                response.addHeader(new BasicHeader(header.getKey(), header.getValue().get(0)));
            }
        }
        return response;
    }

    /**
     * Close failures are only printed, so they never replace the result or an exception already
     * being thrown.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
