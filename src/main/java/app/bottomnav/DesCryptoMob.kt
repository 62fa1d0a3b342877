/*
 * Encrypts and decrypts strings with AES in CBC mode, producing and accepting single-line Base64
 * text. Both directions derive the same material from the concatenation of two AppConfig values:
 * the SHA-256 digest of that string is the 32-byte key, and its first 16 bytes are the IV. A value
 * encrypted here therefore decrypts only while those two values stay unchanged. Neither method
 * throws on failure; each prints the exception and returns its own input.
 */
package app.bottomnav

import android.util.Base64
import app.config.AppConfig
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class DesCryptoMob @Inject constructor() {

    /**
     * Keeps the characters at even indices and returns them, for example "abcdef" gives "ace"; an
     * empty string gives an empty string.
     */
    private fun takeEvenChars(res2: String): String {
        var result = ""
        val keyChars = res2.toCharArray()
        val newChars = CharArray(keyChars.size)
        var index = 0;
        for (i in res2.indices) {
            if (i % 2 == 0) {
                newChars[index] = keyChars[i];
                result += keyChars[i]
                index++
            }
        }
        val resultKey = String(newChars);

        return result;
    }

    /**
     * The digest is always 32 bytes, so the key built from it below is an AES-256 key.
     */
    private fun sha256Bytes(data: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray(charset("UTF-8")))


    @Throws(
        NoSuchAlgorithmException::class,
        UnsupportedEncodingException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        InvalidAlgorithmParameterException::class
    )
    fun encrypt(value: String): String {
        var aesKey = AppConfig.f01supportedTypes + AppConfig.isAutoPayDetailVisible

        try {
            val digest = sha256Bytes(aesKey)
            // IV is the first 16 bytes of the key hash
            val ivBytes = ByteArray(16)
            digest.copyInto(ivBytes, 0, 0, 16)
            val initKey = IvParameterSpec(ivBytes)
            //--------- Generate FULL hash SHA-256 key-----------
            val aesKeySpec = SecretKeySpec(sha256Bytes(aesKey), "AES")

            //----------- AES encryption key & CBC ------------
            val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
            // Key and IV come from the same digest, so a given plaintext always encrypts to the
            // same Base64 text.
            cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, initKey)

            //For Encryption
            val encryptedText =
                Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
                    .replace("\n", "")

            // Base64.DEFAULT breaks its output into lines; the newlines were removed above so the
            // result is one unbroken string.
            return encryptedText
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Reached only after an exception, so a caller cannot tell a failed encryption from a
        // result: the plaintext comes back unchanged.
        return value;
    }

    fun decrypt(encrypted: String?): String {
        var aesKey = AppConfig.f01supportedTypes + AppConfig.isAutoPayDetailVisible

        try {
            val digest = sha256Bytes(aesKey)
            // IV is the first 16 bytes of the key hash
            val ivBytes = ByteArray(16)
            digest.copyInto(ivBytes, 0, 0, 16)
            val initKey = IvParameterSpec(ivBytes)
            //--------- Generate FULL hash SHA-256 key-----------
            val aesKeySpec = SecretKeySpec(sha256Bytes(aesKey), "AES")

            //----------- AES encryption key & CBC ------------
            val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
            cipher.init(Cipher.DECRYPT_MODE, aesKeySpec, initKey)

            // Falls to the catch when the text is not valid Base64, is not a whole number of
            // 16-byte blocks, or its padding does not check out under this key.
            val decryptedVal = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))

            val decrypted = String(decryptedVal, Charsets.UTF_8);

            return decrypted
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // On failure the input comes back as given, and a null input becomes the four-character
        // string "null" through Kotlin's toString on a nullable.
        return encrypted.toString();
    }


}
