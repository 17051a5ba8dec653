/*
 * Application subclass holding a static reference to itself and a list of BaseActivity screens
 * used as a stack. BaseActivity pushes in onCreate and pops in finish, and ResultActivity calls
 * clearActivitiesExceptCurrent to finish everything below itself. getInstance returns null until
 * onCreate has run.
 */
package com.telrono.safeperiod;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * Application 单例
 * */
public class RKApplication extends Application {

    private static RKApplication instance = null;
    private ArrayList<Activity> activityStack;

    public RKApplication() {
        activityStack = new ArrayList<Activity>();
    }
    
    public static RKApplication getInstance() {
        return instance;
    }
    
    /**
     * 提交一个activity到堆栈中
     * @param activity 活动
     */
    public void pushActivity(Activity activity) {
        try {
            activityStack.add(activity);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除栈顶部的activity
     */
    public void popActivity() {
        try {
            // Removes the last entry whichever activity is finishing. On an empty list the index
            // error is caught and printed.
            activityStack.remove(activityStack.size() - 1);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束除栈顶外的所有activity
     */
    public void clearActivitiesExceptCurrent() {
        if(!activityStack.isEmpty()) {
            try {
                Activity current = activityStack.remove(activityStack.size() - 1);
                for(int i=activityStack.size()-1; i>=0; i--) {
                    // Each finish on a BaseActivity pops the list's last entry. Because the loop
                    // runs from the top down, that entry is the activity just finished.
                    activityStack.get(i).finish();
                }
                activityStack.clear();
                activityStack.add(current);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
