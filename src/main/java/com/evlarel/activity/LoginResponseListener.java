/*
 * Handles the login reply. The server msg is shown as a toast first; on code 200 the trimmed phone
 * and the RSA-encrypted trimmed password are saved to preferences, then user info is requested for
 * the returned user_distribution_id.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.LoginPageInfo;

import app.util.LogUtil;
import app.util.RsaUtil;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {

	final LoginActivity activity;

	LoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(LoginActivity.TAG, "======POST===SuccessResponse=" + response.toString());
		Gson gson = new Gson();
		try {
			ToastUtil.showShort(activity, response.getString("msg"));
			if (response.getInt("code") == 200) {
				LoginPageInfo info = gson.fromJson(response.toString(), LoginPageInfo.class);
				activity.editor.putString("phone", activity.accountInput.getText().toString().trim());
				// If encryption throws, the password is simply not stored, while the phone is
				// still committed and the login continues.
				try {
					// 密码加密后保存，启动页自动登录时解密
					activity.editor.putString("password", RsaUtil.encryptByPublicKey(activity.passwordInput.getText().toString().trim()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				activity.editor.commit();
				activity.requestUserInfo(info.data.user_distribution_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
