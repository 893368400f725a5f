// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// the signature key, login, the courier's info, the password change and the profile update.
package stubserver;

import app.config.ApiUrls;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.Req;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.db;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;

final class AccountApi {
    private static final String[] PROFILE = {"nickname", "orgname", "sex", "birthday", "address", "email", "motto"};

    static void routes() {
        on(ApiUrls.signatureKeyUrl, false, r -> ok("获取成功", Map.of("requestSignatureKey", db.newSignatureKey())));
        on(ApiUrls.distributionLoginUrl, true, AccountApi::login);
        on(ApiUrls.distributionInfoUrl, true, AccountApi::info);
        on(ApiUrls.updatePwdVerifyUrl, true, r -> sendCode(r, "password"));
        on(ApiUrls.distributionFindPasswordUrl, true, AccountApi::changePassword);
        on(ApiUrls.distributionUpdateUrl, true, AccountApi::update);
    }

    /** phone and password arrive RSA-encrypted (RsaUtil.encryptParams); plain ones are taken too. */
    static Map<String, Object> login(Req r) {
        Map<String, String> c = db.find("couriers", "phone", Store.decrypt(r.value("phone")));
        if (c == null || !c.get("password").equals(Store.decrypt(r.value("password")))) {
            return answer(400, "手机号或密码错误");
        }
        return ok("登录成功", Map.of("user_distribution_id", c.get("id")));
    }

    static Map<String, Object> info(Req r) {
        Map<String, String> c = db.row("couriers", r.value("user_distribution_id"));
        if (c == null) {
            return answer(404, "配送员不存在");
        }
        Map<String, String> info = new LinkedHashMap<>(c);
        info.put("password", "");
        return ok("获取成功", info);
    }

    /** A text-message code to a courier's phone, for password / card / cash. */
    static Map<String, Object> sendCode(Req r, String purpose) {
        if (db.find("couriers", "phone", r.value("phone")) == null) {
            return answer(404, "该手机号未注册");
        }
        db.sendCode(r.value("phone"), purpose);
        return answer(200, "验证码已发送");
    }

    static Map<String, Object> changePassword(Req r) {
        Map<String, String> c = db.find("couriers", "phone", r.value("phone"));
        if (c == null) {
            return answer(404, "该手机号未注册");
        }
        if (r.value("password").isEmpty()) {
            return answer(400, "请输入新密码");
        }
        if (!db.useCode(r.value("phone"), "password", r.value("verify"))) {
            return answer(400, "验证码错误");
        }
        c.put("password", r.value("password"));
        c.put("modified_time", Store.now());
        return answer(200, "修改成功");
    }

    /** Multipart: the profile's text fields and an optional new avatar in `face`, kept under a new path. */
    static Map<String, Object> update(Req r) {
        Map<String, String> c = db.row("couriers", r.value("user_distribution_id"));
        if (c == null) {
            return answer(404, "配送员不存在");
        }
        for (String field : PROFILE) {
            if (r.fields.containsKey(field)) {
                c.put(field, r.value(field));
            }
        }
        byte[] face = r.files.get("face");
        if (face != null && face.length > 0) {
            String name = r.value("face");
            String path = "face/" + c.get("id") + "_" + System.nanoTime()
                    + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            db.uploads.put(path, face);
            c.put("face", path);
        }
        c.put("modified_time", Store.now());
        return answer(200, "修改成功");
    }
}
