package ru.melritra.common.base

import ru.melritra.common.PlatformType

/** The phone_type the login sends: this platform's name, "android". */
fun getAndroidPhoneType(): String = PlatformType.ANDROID.name.lowercase()
