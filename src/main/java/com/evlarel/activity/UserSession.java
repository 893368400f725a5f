/*
 * Static helpers that read the logged-in courier's id and profile from the ServerApplication
 * singleton, so callers need no instance of their own.
 */
package com.evlarel.activity;

import com.evlarel.ServerApplication;
import com.evlarel.model.UserInfo;

/**
 * 当前登录的配送员。
 */
class UserSession {

    /**
     * 配送员 id（user_distribution_id），即 ServerApplication 保存的 token。
     */
    static String getUserId() {
        return ServerApplication.getInstance().getToken();
    }

    /**
     * Returns whatever ServerApplication currently holds for the logged-in user.
     */
    static UserInfo getUserInfo() {
        return ServerApplication.getInstance().getUserInfo();
    }
}
