/*
 * JSON POST request used in FirstActivity's login step that also captures the server session
 * cookie. Volley calls parseNetworkResponse on a worker thread; it decodes the body with the
 * charset named in the headers and records the cookie, then builds a cacheable JSON result. An
 * unsupported charset or a body that is not JSON becomes a ParseError, which is passed to the
 * error listener.
 */
package com.evlarel.activity;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class FirstLoginRequest extends JsonObjectPostRequest {

	final FirstActivity activity;

	FirstLoginRequest(FirstActivity activity, final String url, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener, Map<String, String> params) {
		super(url, listener, errorListener, params);
		this.activity = activity;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		Response<JSONObject> result;
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

			// keep the session cookie for later requests
			String header = response.headers.get("Set-Cookie");
			if (header != null) {
				// Keeps only the text before the first semicolon, e.g. "sid=abc; Path=/" becomes
				// "sid=abc"; if the header is absent, the previous value stays.
				AppConfig.sessionCookie = header.split(";", 2)[0];
			}
			Log.d("sessionid", "sessionid----------------");

			result = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));

		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (JSONException je) {
			result = Response.error(new ParseError(je));
		}
		return result;
	}
}
