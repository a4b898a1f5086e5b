// Stand-in for com.beautycoder.pflockscreen.security.PFSecurityManager (PFLockScreen): keeps the salted pin hash in SharedPreferences.
package com.beautycoder.pflockscreen.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback
import java.security.MessageDigest
import java.security.SecureRandom

class PFSecurityManager private constructor() {

    val pinCodeHelper = PinCodeHelper()

    class PinCodeHelper {

        fun isPinCodeEncryptionKeyExist(callback: PFPinCodeHelperCallback) {
            // Reports whether a pin hash is stored in preferences; the library instead asks
            // whether its encryption key exists in the Android KeyStore.
            callback.onResult(PFResult(prefs().contains(KEY)))
        }

        fun delete(callback: PFPinCodeHelperCallback) {
            callback.onResult(PFResult(prefs().edit().remove(KEY).commit()))
        }

        /** Stores the pin as salt:hash and returns that encoded form. */
        internal fun encodePin(pin: String): String {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val encoded = b64(salt) + ":" + b64(hash(salt, pin))
            prefs().edit().putString(KEY, encoded).apply()
            return encoded
        }

        internal fun checkPin(pin: String): Boolean {
            val parts = prefs().getString(KEY, null)?.split(":") ?: return false
            val salt = Base64.decode(parts[0], Base64.NO_WRAP)
            return MessageDigest.isEqual(hash(salt, pin), Base64.decode(parts[1], Base64.NO_WRAP))
        }

        private fun hash(salt: ByteArray, pin: String): ByteArray =
            MessageDigest.getInstance("SHA-256").run { update(salt); digest(pin.toByteArray()) }

        private fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

        // The callers pass no Context, so the running application's one is taken.
        private fun prefs(): SharedPreferences {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            return app.getSharedPreferences("pflockscreen", Context.MODE_PRIVATE)
        }

        private companion object {
            const val KEY = "encoded_pin"
        }
    }

    companion object {
        private val instance = PFSecurityManager()

        @JvmStatic
        fun getInstance(): PFSecurityManager = instance
    }
}
