/*
 * Encodes a value into a 4-character salt plus unpadded Base64 of an RC4 stream, and decodes it
 * back only if the embedded expiry and check digest hold. Both directions derive the same keys
 * from the shared key string, so a value decodes only with the key it was encoded with. Any mode
 * other than Decode encodes.
 */
package com.telrono.safeperiod.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keyed reversible cipher of the auth field: keys derived with MD5, RC4 over a 10-digit expiry,
 * a 16-char check digest and the value.
 */
public class Encryptor {

	public static String transform(String value, CipherMode mode, String key, int expiry)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {
		String k = md5(key);
		String a = md5(k.substring(0, 16));
		String b = md5(k.substring(16, 32));
		long now = System.currentTimeMillis() / 1000;

		if (mode == CipherMode.Decode) {
			if (value.length() < 4) {
				// Input shorter than the salt, or input that won't decode, is too short or fails
				// the checks, gives an empty string rather than an exception.
				return "";
			}
			String c = value.substring(0, 4);
			StringBuilder body = new StringBuilder(value.substring(4));
			// Restores the padding that encoding strips; for example, a 22-character body gets two
			// '=' to reach 24.
			while (body.length() % 4 != 0) {
				body.append('=');
			}
			byte[] text;
			try {
				text = Base64.decode(body.toString(), Base64.DEFAULT);
			} catch (IllegalArgumentException e) {
				return "";
			}
			String result = new String(rc4(text, a + md5(a + c)), "UTF-8");
			if (result.length() < 26 || !result.substring(0, 10).matches("\\d{10}")) {
				return "";
			}
			long time = Long.parseLong(result.substring(0, 10));
			String data = result.substring(26);
			// A stored expiry of 0 never expires; any other expiry must still lie in the future.
			if ((time == 0 || time > now)
					&& result.substring(10, 26).equals(md5(data + b).substring(0, 16))) {
				return data;
			}
			return "";
		}

		String c = md5(String.valueOf(System.currentTimeMillis())).substring(28);
		// With an expiry of 0 the prefix is ten zeros, which decoding treats as no expiry.
		String text = String.format("%010d", expiry > 0 ? now + expiry : 0)
				+ md5(value + b).substring(0, 16) + value;
		byte[] result = rc4(text.getBytes("UTF-8"), a + md5(a + c));
		return c + Base64.encodeToString(result, Base64.NO_WRAP).replace("=", "");
	}

	private static byte[] rc4(byte[] text, String cryptKey) {
		int[] box = new int[256];
		for (int i = 0; i < 256; i++) {
			box[i] = i;
		}
		for (int i = 0, j = 0; i < 256; i++) {
			// Key characters are hex digits and the key is always 64 characters here, so the
			// modulo never divides by zero.
			j = (j + box[i] + cryptKey.charAt(i % cryptKey.length())) % 256;
			int tmp = box[i];
			box[i] = box[j];
			box[j] = tmp;
		}
		byte[] result = new byte[text.length];
		for (int n = 0, i = 0, j = 0; n < text.length; n++) {
			i = (i + 1) % 256;
			j = (j + box[i]) % 256;
			int tmp = box[i];
			box[i] = box[j];
			box[j] = tmp;
			result[n] = (byte) (text[n] ^ box[(box[i] + box[j]) % 256]);
		}
		return result;
	}

	private static String md5(String value) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte d : digest) {
			hex.append(String.format("%02x", d & 0xff));
		}
		return hex.toString();
	}
}
