/*
 * Builds the auth and apiid request parameters: a feature string, device details and the current
 * time are joined and passed through Encryptor with secretKey before being sent.
 */
package com.telrono.safeperiod.net;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthParams {
	
	public static String apiId = "";
	public static String secretKey = "";
	
	/**
	 * Exceptions from the transform are printed and swallowed, so the caller receives the initial
	 * empty string instead of an error.
	 */
	public static String encrypt(String value) {
		
		String encryptString = "";
		try {
			encryptString = Encryptor.transform(value, CipherMode.Encode, secretKey, 0);
			
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch(NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return encryptString;
	}
	
	public static ArrayList<NameValuePair> buildAuthParams(String feature, Context context) {
		
		// The plain text has the form feature&IMEI=...&brand=...&time=<millis>, so each request
		// carries a different time value.
		String auth = encrypt( feature
											+ "&"
											+ DeviceInfo.buildInfoString(context)
											+ "&time="
											+ System.currentTimeMillis());
		
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("auth", auth));
		params.add(new BasicNameValuePair("apiid", apiId));
		return params;
	}


}
