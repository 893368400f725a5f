/*
 * A multipart request whose file parts and text parts are the two maps given at construction. The
 * method, URL and listeners go straight to the base request.
 */
package com.evlarel.activity;

import com.android.volley.Response;

import app.net.MultipartJsonObjectRequest;

import java.io.File;
import java.util.Map;

class MultipartUploadRequest extends MultipartJsonObjectRequest {
    final UpdateUserMessageActivity activity;
    private final Map<String, File> fileParams;
    private final Map<String, String> stringParams;

    MultipartUploadRequest(
            final UpdateUserMessageActivity activity
            , final int method
            , final String url
            , final Response.Listener<org.json.JSONObject> listener
            , final Response.ErrorListener errorListener
            , final Map<String, File> fileParams
            , final Map<String, String> stringParams) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.fileParams = fileParams;
        this.stringParams = stringParams;
    }

    /**
     * Returns the caller's own map rather than a copy, so any change made to it after construction
     * shows here; getStringParams behaves the same way.
     */
    @Override
    public Map<String, File> getFileParams() {
        return fileParams;
    }

    @Override
    public Map<String, String> getStringParams() {
        return stringParams;
    }
}
