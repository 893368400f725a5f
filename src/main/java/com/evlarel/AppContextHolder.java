/*
 * Keeps one shared instance: init builds it around a Context and starts a Volley queue. If
 * getInstance runs before init, it creates an empty instance whose context stays null and which
 * starts no queue.
 */
package com.evlarel;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import io.rong.imlib.model.UserInfo;

public class AppContextHolder {

    public Context context;
    private static RequestQueue requestQueue;
    private static UserInfo userInfo;
    private static AppContextHolder instance;

    public static AppContextHolder getInstance() {
        if(instance == null){
            instance = new AppContextHolder();
        }
        return instance;
    }

    private AppContextHolder() {
    }

    private AppContextHolder(Context context){
        this.context = context;
        instance = this;
        requestQueue = Volley.newRequestQueue(context);
        requestQueue.start();
    }

    /**
     * Each call replaces the instance and starts another queue; the constructor has already
     * assigned instance to the same object.
     */
    public static void init(Context context){
        instance = new AppContextHolder(context);
    }

}
