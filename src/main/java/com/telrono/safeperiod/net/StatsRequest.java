/*
 * Builds the parameters and URL for the app's usage-statistics request; the tool name and store
 * name become a feature string that AuthParams wraps into auth parameters.
 */
package com.telrono.safeperiod.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;

import com.telrono.safeperiod.R;
import com.telrono.safeperiod.util.AppInfo;

public class StatsRequest {
	
	

	
	
	/**
	 * Every pair, including the first, is prefixed with "&"; HashMap iteration order is
	 * unspecified, so {tool=a, source=b} may give &tool=a&source=b or &source=b&tool=a.
	 */
	private static String toQueryString(HashMap<String, String> data) {
		
		StringBuilder queryString = new StringBuilder();
		
		for(Map.Entry<String, String> entry : data.entrySet()) {
			queryString.append("&");
			queryString.append(entry.getKey());
			queryString.append("=");
			queryString.append(entry.getValue());
		}
		return queryString.toString();
	}
	
	public static ArrayList<NameValuePair> buildParams(Context context) {
		String tool = AppInfo.getToolName(context);
		String source = context.getResources().getString(R.string.market_name);
		
		HashMap<String, String> feature = new HashMap<String, String>();
		feature.put("tool",tool);
		feature.put("source", source);
		
		return AuthParams.buildAuthParams(toQueryString(feature), context);
	}
	
	/**
	 * The path is appended directly to the api_host string resource, so that resource supplies any
	 * separating slash.
	 */
	public static String buildUrl(Context context) {
		String host = context.getResources().getString(R.string.api_host);
		return (new StringBuilder()).append(host).append("AppToolTongJi.axd").toString();
	}

}
