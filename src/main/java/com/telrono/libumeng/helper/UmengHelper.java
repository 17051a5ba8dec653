/*
 * Wraps the MobclickAgent and UmengUpdateAgent calls the screens use: page tracking keyed by the
 * activity's full class name, one-time analytics setup, and an update check. trackPageResume and
 * trackPagePause must run as a pair so each page start has a matching end.
 */
package com.telrono.libumeng.helper;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * 友盟SDK助手
 */
public class UmengHelper {
    public static void trackPageResume(Activity activity) {
        //统计Page名称
        MobclickAgent.onPageStart(activity.getClass().getName());
        //页面时长统计
        MobclickAgent.onResume(activity);
    }
    
    public static void trackPagePause(Activity activity) {
    	//统计Page名称
    	MobclickAgent.onPageEnd(activity.getClass().getName());
    	//页面时长统计
    	MobclickAgent.onPause(activity);
    }
    
    public static void checkUpdate(Context context) {
    	//恢复默认设置
    	UmengUpdateAgent.setDefault();
        //设置流量管理
        UmengUpdateAgent.setUpdateOnlyWifi(false);
    	//自动更新
    	UmengUpdateAgent.update(context);
    }
    
    public static void initAnalytics(Context context) {
    	// Automatic activity timing is turned off because pages are reported by hand through
    	// onPageStart and onPageEnd.
    	MobclickAgent.openActivityDurationTrack(false);
    	MobclickAgent.updateOnlineConfig(context);
    }
}
