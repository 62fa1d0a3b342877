/*
 * Encrypts and decrypts strings as Base64 Triple-DES text and derives the key from a SHA-256
 * digest of two config values on every call. encryptForUrl percent-encodes the output of encrypt
 * so that it can sit in a query string.
 */
package app.bottomnav;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import app.config.AppConfig;

/**
 * Triple-DES encoding of the values in SOAP bodies and replies (the server decodes and encodes
 * with the same key). The key is derived from the app's own config. A value that can't be decoded
 * comes back as it was, as DesCryptoMob does.
 */
public class DesCrypto {

    @Inject
    public DesCrypto() {
    }

    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((AppConfig.isAutoPayDetailVisible + AppConfig.f01supportedTypes).getBytes(StandardCharsets.UTF_8));
        // The 32-byte digest is cut to 24 bytes, the key length DESede takes.
        return new SecretKeySpec(Arrays.copyOf(digest, 24), "DESede");
    }

    /** encrypt, made safe to put in a URL's query string. */
    public String encryptForUrl(String value) {
        try {
            // URLEncoder turns + into %2B, / into %2F and = into %3D.
            return java.net.URLEncoder.encode(encrypt(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return encrypt(value);
        }
    }

    public String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            // NO_WRAP keeps the output on one line; a null value fails inside the try, so null
            // comes back.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public String decrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }
}
