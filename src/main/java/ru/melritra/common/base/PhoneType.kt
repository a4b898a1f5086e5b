package ru.melritra.common.base

import ru.melritra.common.PlatformType

/** The phone type the login tells the server: this app runs on Android. */
fun getAndroidPhoneType(): String = PlatformType.ANDROID.name.lowercase()
