/*
 * Implements LocalDataSource over two private SharedPreferences files: one for general values and
 * one for the Secure getter and setter. Both files share one read helper and one write helper.
 */
package ru.melritra.common.data.source.local

import android.content.Context
import android.content.SharedPreferences

/** LocalDataSource over SharedPreferences; the secure keys (token, PIN) live in their own private file. */
class AppLocalDataSource(context: Context) : LocalDataSource {

    private val prefs = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE)
    private val securePrefs = context.getSharedPreferences("app_secure_storage", Context.MODE_PRIVATE)

    /**
     * The contains check turns a missing key into null; without it, getLong, getInt and getBoolean
     * would return their defaults of 0 or false.
     */
    private fun <T> SharedPreferences.read(key: String, get: SharedPreferences.() -> T): T? =
        if (contains(key)) get() else null

    /**
     * The inner apply is Kotlin's scope function; the final one is Editor.apply, which updates
     * memory at once and writes to disk in the background.
     */
    private fun SharedPreferences.write(key: String, value: Any?) = edit().apply {
        // Null removes the key; a value of any other type, such as a Float, writes nothing.
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
        }
    }.apply()

    override fun getStringValue(key: String) = prefs.read(key) { getString(key, null) }
    override fun setStringValue(key: String, value: String?) = prefs.write(key, value)
    override fun getLongValue(key: String) = prefs.read(key) { getLong(key, 0) }
    override fun setLongValue(key: String, value: Long?) = prefs.write(key, value)
    override fun getIntValue(key: String) = prefs.read(key) { getInt(key, 0) }
    override fun setIntValue(key: String, value: Int?) = prefs.write(key, value)
    override fun getBooleanValue(key: String) = prefs.read(key) { getBoolean(key, false) }
    override fun setBooleanValue(key: String, value: Boolean?) = prefs.write(key, value)
    override fun getSecureStringValue(key: String) = securePrefs.read(key) { getString(key, null) }
    override fun setSecureStringValue(key: String, value: String?) = securePrefs.write(key, value)
}
