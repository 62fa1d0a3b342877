/*
 * Encrypts text to Base64 AES-CBC ciphertext, decrypts it back, and signs text with a SHA-256 hex
 * digest. Each call builds a fresh Cipher from a digest of both config keys, so encrypt and
 * decrypt only agree while those keys match the other side's.
 */
package app.bottomnav

import app.config.AppConfig
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The offers service's encoding: payloads and replies AES/CBC with a key made from the client keys
 * (Base64), signatures the SHA-256 hex of the signed text. Key material from the app's config.
 */
class CryptoHelper {

    fun getKey1(): String = AppConfig.offersKey1

    fun getKey2(): String = AppConfig.offersKey2

    fun getSalt(): String = AppConfig.offersSalt

    private fun cipher(mode: Int): Cipher {
        val digest = MessageDigest.getInstance("SHA-256").digest((getKey1() + getKey2()).toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(digest, "AES"), IvParameterSpec(digest.copyOf(16)))
        return cipher
    }

    fun encrypt(value: String): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray(Charsets.UTF_8)))

    /**
     * Whitespace around the input is trimmed first; bad Base64 or bad padding throws instead of
     * returning a value.
     */
    fun decrypt(value: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value.trim())), Charsets.UTF_8)

    /**
     * Each byte gives two lowercase hex digits, so a signature is always 64 characters.
     */
    fun sign(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
