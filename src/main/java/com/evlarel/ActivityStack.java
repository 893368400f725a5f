/*
 * Keeps a process-wide list of activities that callers add with push, so they can later be
 * finished together. The three finishing methods share the same loop: exitApp then ends the
 * process, and only clear empties the list.
 */
package com.evlarel;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityStack {
    private ArrayList<Activity> activities = new ArrayList<Activity>();
    private static ActivityStack instance;

    /**
     * 获取实例
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 压栈
     */
    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 结束所有并退出进程
     */
    public void exitApp() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // The process ends right after the loop, whatever lifecycle callbacks of the finished
        // activities are still pending.
        System.exit(0);
    }

    /**
     * 结束所有
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * 结束所有并清空列表
     */
    public void clear() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter what the finishing methods
     * iterate.
     */
    public ArrayList<Activity> getActivities(){
        return activities;
    }
}
