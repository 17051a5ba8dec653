/*
 * Selects the direction passed to Encryptor.transform.
 */
package com.telrono.safeperiod.net;

public enum CipherMode {
	Decode, Encode;

}
