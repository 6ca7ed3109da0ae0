package com.garrovo.pgw.sdk.android.securepay;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the environment, debug flag and the card number from the most recent getSecurePayToken
 * call, which getMaskedCardNo masks.
 */
public final class SecurePaySDK {
    private APIEnvironment environment = APIEnvironment.PRODUCTION;
    private final SecureRandom random = new SecureRandom();
    private String cardNo = "";
    private boolean debug = false;

    @SuppressWarnings("unused")
    private SecurePaySDK() {
    }

    /**
     * Constructor of SecurePaySDK.
     *
     * @param environment To specified the environment.
     * @param debug True to show log.
     */
    public SecurePaySDK(APIEnvironment environment, boolean debug) {
        // A null environment keeps the PRODUCTION default.
        if (environment != null) {
            this.environment = environment;
        }
        this.debug = debug;

        if (debug) {
            System.out.println("SecurePaySDK[Version] : 1.1.2");
            System.out.println("SecurePaySDK[APIEnvironment] : " + this.environment.name());
        }
    }

    /**
     * Constructor of SecurePaySDK.
     *
     * @param environment To specified the environment.
     */
    public SecurePaySDK(APIEnvironment environment) {
        this(environment, false);
    }

    /**
     * Format expiry month to two digit string and return.
     *
     * @return Expiry month in two digit string if it has at most two digits, empty string otherwise.
     */
    private String formatExpireMonth(int month) {
        String result = "";

        // Out-of-range months are only logged. A value from 13 to 99 still comes back as two
        // digits, and 100 or more gives an empty string.
        if ((month < 1 || month > 12) && this.debug) {
            System.err.println("SecurePaySDK[Parse] : Expire month only allowed between 1 and 12.");
        }

        String monthStr = "";
        try {
            monthStr = String.valueOf(month);
        } catch (Exception ignored) {
            if (this.debug) {
                System.err.println("SecurePaySDK[Parse] : Parse expire month failed.");
            }
        }

        // Pads to two digits, for example 5 becomes "05" and 11 stays "11".
        if (monthStr.length() <= 2) {
            switch (monthStr.length()) {
                case 0:
                    result = "00";
                    break;
                case 1:
                    result = "0".concat(monthStr);
                    break;
                case 2:
                    result = monthStr;
                    break;
                default:
                    result = "";
            }
        }
        return result;
    }

    /**
     * Generate a masked card number string.
     *
     * @return Masked card number, for instance if card number is 4242424242424242 then the
     * generated masked number will be 424242XXXXXX4242. If unable to generate masked card number,
     * empty string will be returned instead.
     */
    public String getMaskedCardNo() {
        // Reads the number stored by the last getSecurePayToken call, so it is "" before any call
        // and null if null was passed.
        String cardNo = this.cardNo;
        if (cardNo != null && cardNo.length() > 12) {
            String firstSix = cardNo.substring(0, 6);
            String lastFour = cardNo.substring(cardNo.length() - 4, cardNo.length());
            StringBuilder sb = new StringBuilder();
            sb.append(firstSix);
            // Keeps 6 leading and 4 trailing digits and masks the rest. A 16-digit number gets 16
            // - 10 = 6 Xs.
            int diff = cardNo.length() - 10;
            for (int i = 0; i < diff; i++) {
                sb.append("X");
            }
            sb.append(lastFour);
            return sb.toString();
        } else {
            if (this.debug) {
                System.err.println("SecurePaySDK[MaskedCardNo] : Card no. length less than 13, masked card no. failed.");
            }
            return "";
        }
    }

    /**
     * Get the collector token.
     *
     * @param cardNo Credit card number.
     * @param expireMonth Credit card expiry month, pass zero to indicate no value shall be applied.
     * @param expireYear Credit card expiry year, pass zero to indicate no value shall be applied.
     * @param cvv Card verification value, null value is acceptable if no use applicable.
     * @param nameOnCard Name on card, null value is acceptable if no use applicable.
     * @return The collector token, if occurs any exception when generate SecurePay collector token,
     * empty string will be return instead.
     */
    public String getSecurePayToken(String cardNo, int expireMonth, int expireYear,
                                    String cvv, String nameOnCard) {
        // Stored as given, even if null, for getMaskedCardNo.
        this.cardNo = cardNo;

        StringBuilder fullInfo = new StringBuilder();

        cardNo = cardNo == null ?
                "" : cardNo;
        // Builds CARD_NO;MONTH;YEAR;CVV;NAME. An absent field stays empty but keeps its separator,
        // so there are always five fields.
        fullInfo.append(cardNo).append(";");

        // Zero or negative month gives an empty field. Months 1 to 99 are zero-padded to two
        // digits.
        String month = expireMonth > 0 ? formatExpireMonth(expireMonth) : "";
        fullInfo.append(month).append(";");

        // The year is not padded, so 2025 gives "2025" and 25 gives "25".
        String year = expireYear > 0 ? String.valueOf(expireYear) : "";
        fullInfo.append(year).append(";");

        cvv = cvv == null ?
                "" : cvv;
        fullInfo.append(cvv).append(";");

        nameOnCard = nameOnCard == null ?
                "" : nameOnCard;
        fullInfo.append(nameOnCard);

        return encryptCardInfo(fullInfo);
    }

    /**
     * Encrypt the card information with AES and the AES key material with RSA.
     *
     * @param fullInfo Card information to be encrypted in the format of CARD_NO;EXPIRE_MONTH;EXPIRE_YEAR;CVV;NAME_ON_CARD.
     * @return The collector token in the format of "4 digit hex length of the RSA encrypted key"
     * + "RSA encrypted key" + "AES encrypted card data", or an empty string if encryption fails.
     */
    private String encryptCardInfo(StringBuilder fullInfo) {
        try {
            // The same 32 bytes feed the AES derivation and the RSA step. The receiver gets them
            // from the RSA part and uses them to decrypt the AES part.
            byte[] key = sha256Key();

            String pvtStr = encryptMessage(key, fullInfo.toString());

            String rsa = rsaEncrypt(key);

            // The 4-digit hex prefix tells the reader where the RSA part ends and the AES part
            // begins.
            String dataSize = lengthPrefix(rsa);

            return dataSize + rsa + pvtStr;
        } catch (Exception e) {
            // Any failure, including provider or padding errors, gives "" rather than throwing to
            // the caller.
            if (this.debug) {
                e.printStackTrace();
                System.err.println("SecurePaySDK[CardInfo] : execute encryption failed.");
            }
        }
        return "";
    }

    /**
     * Performs Base64 encoding of raw binary data to a ASCII print string.
     *
     * @param rawData A byte array containing binary data to be encoded.
     * @return A String containing ASCII characters representing Base64 encoded data.
     */
    private String base64Encode(byte[] rawData) {
        String encoded = Base64.encodeToString(rawData, Base64.DEFAULT);
        // Base64.encode includes a line break (/\n/) for every 76 chars.
        // Should sanitize it before returning the encoded string.
        encoded = encoded.replace("\n", "");
        return encoded;
    }

    /**
     * Encodes text with AES in CBC mode.
     * The AES key and IV are derived from the given key material and a random salt.
     *
     * @param rawKey A byte array of key bits.
     * @param clearText A String containing the clear-text message to be encrypted.
     * @return The encrypted ciphertext.
     * @throws Exception if there is an Java exception occurs.
     */
    private String encryptMessage(byte[] rawKey, String clearText) throws Exception {

        // sha256Key always supplies 32 bytes, so the empty branch is not reached from
        // encryptCardInfo.
        if (rawKey != null && rawKey.length > 0) {

            // A fresh 8-byte salt per call means the same card data encrypts differently each
            // time.
            byte[] saltBytes = randomBytes(8);
            byte[] key = new byte[32];
            byte[] iv = new byte[16];

            // Generate key and IV (initialization vector).
            String rawKeyToString = base64Encode(rawKey);
            deriveKeyAndIv(rawKeyToString, saltBytes, key, iv);

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // Characters outside US-ASCII are encoded as '?' by String.getBytes, so non-ASCII
            // names do not survive.
            byte[] rawCipherText = cipher.doFinal(clearText.getBytes("US-ASCII"));

            ByteArrayOutputStream outputStream =
                    new ByteArrayOutputStream(16 + rawCipherText.length);
            // OpenSSL-style layout of "Salted__" (8 bytes), salt (8 bytes), then ciphertext, hence
            // the initial size of 16 + length. For example, 40 bytes of text pad to 48, giving 64
            // bytes before Base64.
            outputStream.write("Salted__".getBytes("US-ASCII"));
            outputStream.write(saltBytes);
            outputStream.write(rawCipherText);
            byte[] rawData = outputStream.toByteArray();
            return base64Encode(rawData);
        } else {
            if (this.debug) {
                System.err.println("SecurePaySDK[EncryptMessage] : Key not exists, encryption failed.");
            }
            return "";
        }
    }

    /**
     * Derive key and IV (Initialization Vector) from pass phrase and salt data.
     *
     * @param passphrase The pass phrase.
     * @param salt Salt data.
     * @param key A byte array for storing generated AES key.
     * @param iv A byte array for storing generated the initialization vector.
     * @throws Exception if there is an Java exception occurs.
     */
    private void deriveKeyAndIv(String passphrase, byte[] salt, byte[] key, byte[] iv) throws Exception {
        // OpenSSL EVP_BytesToKey with MD5 and one round: each digest hashes the previous digest,
        // passphrase and salt.
        byte[] result = new byte[1000];
        byte[] saltedkey = new byte[48];
        byte[] previousBytes = new byte[0];

        MessageDigest hasher = MessageDigest.getInstance("MD5");
        byte[] passphraseBytes = passphrase.getBytes("US-ASCII");
        int offset = 0;

        // MD5 yields 16 bytes, so three rounds reach 48 bytes: 32 for the AES-256 key and 16 for
        // the IV. With a 44-character passphrase, the first round hashes 52 bytes and later rounds
        // hash 68.
        while (true) {
            byte[] combinedBytes = new byte[previousBytes.length + passphraseBytes.length + salt.length];
            System.arraycopy(previousBytes, 0, combinedBytes, 0, previousBytes.length);
            System.arraycopy(passphraseBytes, 0, combinedBytes, previousBytes.length, passphraseBytes.length);
            System.arraycopy(salt, 0, combinedBytes, previousBytes.length + passphraseBytes.length, salt.length);

            previousBytes = hasher.digest(combinedBytes);
            System.arraycopy(previousBytes, 0, result, offset, previousBytes.length);
            offset += previousBytes.length;
            if (offset >= 48) {
                break;
            }
        }
        System.arraycopy(result, 0, saltedkey, 0, 48);
        System.arraycopy(saltedkey, 0, key, 0, 32);
        System.arraycopy(saltedkey, 32, iv, 0, 16);
        hasher.reset();
    }

    /**
     * Decodes Base64 encoded text and returns raw binary data in an array of bytes.
     *
     * @param b64Data A String containing ASCII characters to be decoded.
     * @return The decoded bytes.
     */
    private byte[] base64Decode(String b64Data) {
        return Base64.decode(b64Data, Base64.DEFAULT);
    }

    /**
     * Sequentially converts each character in an array of chars into a byte by truncation.
     *
     * @param chars The characters to convert.
     * @return The byte equivalent of the chars
     */
    private byte[] toBytes(char[] chars) {
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    /**
     * Generate 10 random characters used as key material.
     *
     * @return an array of 10 characters.
     */
    private char[] generateRandomChars() {
        char[] result = new char[10];
        for (int i = 0; i < result.length; i++) {
            result[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-+=_".charAt(random.nextInt(76));
        }
        return result;
    }

    /**
     * Transform the length of <code>s</code> into a lowercase hex String padded to 4 digits.
     *
     * @param s The RSA encrypted key.
     * @return The hex length prefix.
     */
    private String lengthPrefix(String s) {

        // Integer.toHexString never returns an empty string, and a length over 0xffff yields 5 or
        // more digits, which are not cut back to 4. Example: 172 becomes "ac", then "00ac".
        String result = Integer.toHexString(s.length());
        if (result.length() < 4) {
            String prefix = "";
            switch (result.length()) {
                case 0:
                    prefix = "0000";
                    break;
                case 1:
                    prefix = "000";
                    break;
                case 2:
                    prefix = "00";
                    break;
                case 3:
                    prefix = "0";
                    break;
                default:
                    prefix = "";
            }
            return prefix.concat(result);
        }
        return result;
    }

    /**
     * Perform the actual RSA encryption on key data.
     *
     * @param key The key data to be encrypted.
     * @return RSA encrypted data, we will encrypt using a public key.
     * @throws Exception if there is an Java exception occurs.
     */
    private String rsaEncrypt(byte[] key) throws Exception {

        if (key != null && key.length > 0) {

            String publicKeyEncoded = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/1ljsxI+r6qQraTFrHfWNrV41vxumBF+4ILAG3WsN6HEBQU2wSUv/IyQmZkiys1ilOb+OOuQTH8OXMnqQg9E4epyePW3L7IeOieSbIIDeSX6UpTWmT/Fs7moWZkN8RpuCV0u87n3AY2tQbtcSqwEKi2sxzWLFwscoGn6N5yVIpQIDAQAB";
            // Only SANDBOX switches keys. Every other environment uses the first key.
            if (this.environment.equals(APIEnvironment.SANDBOX)) {
                publicKeyEncoded = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKakJC+2MSZikKoPzlNqXvJCuWNLhejg3gMRePSetYNNgnhyqFwwAR7t7i/B2QFZoixSYc2/23cJz0jA5O+q+Cu3fycqKlf1L9966+X3B9nyHe2eKQZr8KrcS/8+sEKcd0pLATY4AleW1iktuN+2oghrDKuv+aDNztWcOy+PTofwIDAQAB";
            }

            byte[] DER_Bytes = base64Decode(publicKeyEncoded);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(DER_Bytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey key1 = factory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key1);

            // The Base64 text is encrypted, not the raw bytes, because that text is the passphrase
            // deriveKeyAndIv used. Its 44 bytes must fit within the modulus size minus the 11
            // bytes of PKCS#1 padding.
            String keyToString = base64Encode(key);
            byte[] rawCipherText = cipher.doFinal(keyToString.getBytes("US-ASCII"));
            return base64Encode(rawCipherText);
        } else {
            if (this.debug) {
                System.err.println("SecurePaySDK[Encrypt] : Key not exists, encryption failed.");
            }
            return "";
        }
    }

    /**
     * Generate SHA-256 key.
     *
     * @return SHA-256 Key.
     * @throws Exception if there is an Java exception occurs.
     */
    private byte[] sha256Key() throws Exception {

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        // Always returns 32 bytes, which matches what encryptMessage and rsaEncrypt expect.
        return md.digest(randomBytes(32));
    }

    /**
     * Generate an array of random bytes of the desired size.
     *
     * @param n desired size of expected byte array.
     * @return desired size of fully random byte array.
     */
    private byte[] randomBytes(int n) {
        // n = 0 yields an empty array.
        byte[] result = new byte[n];
        random.nextBytes(result);
        return result;
    }
}
