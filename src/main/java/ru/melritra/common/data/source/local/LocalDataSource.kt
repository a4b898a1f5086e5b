package ru.melritra.common.data.source.local

/** Key-value storage of the app; a null value removes the key, a missing key reads as null. */
interface LocalDataSource {
    fun getStringValue(key: String): String?
    fun setStringValue(key: String, value: String?)
    fun getLongValue(key: String): Long?
    fun setLongValue(key: String, value: Long?)
    fun getIntValue(key: String): Int?
    fun setIntValue(key: String, value: Int?)
    fun getBooleanValue(key: String): Boolean?
    fun setBooleanValue(key: String, value: Boolean?)
    fun getSecureStringValue(key: String): String?
    fun setSecureStringValue(key: String, value: String?)
}
