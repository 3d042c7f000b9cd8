/*
 * Tracks live activities in one static stack shared by all callers, oldest at the bottom. Lookups
 * and finishing match the exact runtime class, so subclasses are not matched.
 */
package com.pelvebex.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 已创建的 Activity 栈，BaseActivity 在 onCreate 加入、onDestroy 移除
 */
public class ActivityStackUtils {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityStackUtils instance = new ActivityStackUtils();

    public static ActivityStackUtils getInstance() {
        return instance;
    }

    /**
     * Returns the live stack itself, so changes made through it change the tracking.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 栈中最近加入的该类实例，没有时返回 null
     */
    public static Activity findActivity(Class<?> cls) {
        // Searches from the top, so the newest matching instance wins.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束栈中该类的全部实例
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so that removals from the stack during the loop cannot break
        // iteration. finish() itself does not remove the entry.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
