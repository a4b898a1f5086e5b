// Stand-in for com.akexorcist.localizationactivity.core.LocalizationActivityDelegate (akexorcist Localization): keeps the chosen locale and applies it.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {

    private var appliedLocale: Locale? = null

    fun onCreate() {
        appliedLocale = storedLocale(activity).also { Locale.setDefault(it) }
    }

    fun updateConfigurationLocale(context: Context): Configuration {
        val locale = storedLocale(context)
        Locale.setDefault(locale)
        return Configuration(context.resources.configuration).apply { setLocale(locale) }
    }

    fun getApplicationContext(applicationContext: Context): Context {
        getResources(applicationContext.resources)
        return applicationContext
    }

    @Suppress("DEPRECATION")
    fun getResources(resources: Resources): Resources {
        val locale = appliedLocale ?: return resources
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /** Stores the locale and, when it changed, rebuilds the activity in it. */
    fun setLanguage(context: Context, locale: Locale) {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply()
        if (locale != appliedLocale) {
            appliedLocale = locale
            Locale.setDefault(locale)
            activity.recreate()
        }
    }

    private fun storedLocale(context: Context): Locale =
        prefs(context).getString(KEY, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    private fun prefs(context: Context) = context.getSharedPreferences("localization", Context.MODE_PRIVATE)

    private companion object {
        const val KEY = "language"
    }
}
