package ru.melritra.common.di

import java.util.Locale

/** Things the common code asks of the platform. */
object InjectorCommon {
    val localeProvider = LocaleProvider()

    class LocaleProvider {
        /** The phone's language code, e.g. "ru". */
        val systemLocale: String get() = Locale.getDefault().language
    }
}
