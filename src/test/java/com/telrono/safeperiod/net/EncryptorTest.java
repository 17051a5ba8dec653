/*
 * Tests that Encryptor.transform encodes text, including non-ASCII characters, into something
 * different that decodes back with the same key, and that a failed decode returns an empty string
 * rather than throwing.
 */
package com.telrono.safeperiod.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptorTest {
    private static final String VALUE = "&tool=com.telrono.safeperiod&applyno=1&名=值";

    @Test
    public void encodedTextDecodesWithTheSameKey() throws Exception {
        String plain = Encryptor.transform(VALUE, CipherMode.Encode, "key", 0);
        assertNotEquals(VALUE, plain);
        assertEquals(VALUE, Encryptor.transform(plain, CipherMode.Decode, "key", 0));

        // Encoding with 60 as the last argument and decoding with 0 must still give back the
        // input.
        String expiring = Encryptor.transform(VALUE, CipherMode.Encode, "key", 60);
        assertEquals(VALUE, Encryptor.transform(expiring, CipherMode.Decode, "key", 0));
    }

    @Test
    public void tamperedTextOrAnotherKeyDecodesToNothing() throws Exception {
        String encoded = Encryptor.transform(VALUE, CipherMode.Encode, "key", 0);
        char last = encoded.charAt(encoded.length() - 1);
        // The last character is replaced with 'A', or with 'B' when it already is 'A', so the text
        // always changes.
        String tampered = encoded.substring(0, encoded.length() - 1) + (last == 'A' ? 'B' : 'A');

        assertEquals("", Encryptor.transform(tampered, CipherMode.Decode, "key", 0));
        assertEquals("", Encryptor.transform(encoded, CipherMode.Decode, "other", 0));
        assertEquals("", Encryptor.transform("ab", CipherMode.Decode, "key", 0));
    }
}
