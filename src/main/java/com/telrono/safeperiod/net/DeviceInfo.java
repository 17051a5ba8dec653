/*
 * Reads platform, package and telephony details and formats them into one query-style string for
 * request authentication.
 */
package com.telrono.safeperiod.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfo {
	
	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}
	
	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();

	}
	
	public static String getImsi(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSubscriberId();
	}
	
	public static String getBrand(Context context) {
		
		return android.os.Build.MANUFACTURER;
	}
	
	/**
	 * Falls back to 1 when the package manager cannot find this app's own package.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 1;
		try {
			String pkname = context.getPackageName();
			versionCode = context.getPackageManager().getPackageInfo(pkname, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// keep the default version code
		}

		return versionCode;
	}
	
	/**
	 * Any null identifier from the telephony service appears as the text null, since %s formats
	 * null that way.
	 */
	public static String buildInfoString(Context context) {
		String formatter = "IMEI=%s&IMSI=%s&brand=%s&systemno=%s&applyno=%s";
		return String.format(formatter, 
						getImei(context),
						getImsi(context),
						getBrand(context),
						getOsVersion(),
						getVersionCode(context));
		
	}

}
