/*
 * Checks the layout of SecurePaySDK's card token, which is built without any network call: four
 * hex digits giving a length, a Base64 RSA block of that length, then Base64 OpenSSL-style salted
 * AES data. It also checks the masked card number.
 */
package com.garrovo.pgw.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garrovo.pgw.sdk.android.securepay.APIEnvironment;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/** SecurePaySDK encrypts card data offline. */
@RunWith(RobolectricTestRunner.class)
public class SecurePaySDKTest {
    @Test
    public void tokenIsLengthThenRsaKeyThenSaltedAesDataAndTheCardIsMasked() {
        SecurePaySDK sdk = new SecurePaySDK(APIEnvironment.SANDBOX);
        // "4111111111111111;03;2031;321;Ana": 32 ASCII characters, 48 once padded
        String token = sdk.getSecurePayToken("4111111111111111", 3, 2031, "321", "Ana");
        // The first four characters are hex: for example, 00ac means 172 Base64 characters of RSA
        // data follow, which decode to 128 bytes.
        int rsaLength = Integer.parseInt(token.substring(0, 4), 16);
        assertEquals(128, Base64.getDecoder().decode(token.substring(4, 4 + rsaLength)).length); // 1024-bit key
        byte[] aes = Base64.getDecoder().decode(token.substring(4 + rsaLength));
        assertEquals("Salted__", new String(Arrays.copyOf(aes, 8), StandardCharsets.US_ASCII));
        // The 16 bytes are the Salted__ mark and an 8-byte salt, followed by 48 bytes of
        // ciphertext.
        assertEquals(16 + 48, aes.length);
        assertEquals("411111XXXXXX1111", sdk.getMaskedCardNo());
        // The same card gives a different token on each call.
        assertNotEquals(token, sdk.getSecurePayToken("4111111111111111", 3, 2031, "321", "Ana"));

        sdk.getSecurePayToken("411111111111", 0, 0, null, null);
        assertEquals("", sdk.getMaskedCardNo()); // 12 digits are too few to mask
    }
}
