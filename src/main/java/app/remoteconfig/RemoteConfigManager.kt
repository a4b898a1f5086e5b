/*
 * Reads map feature flags from Firebase Remote Config. Construction applies default settings,
 * loads the XML defaults and starts a fetch-and-activate, and none of these calls are awaited.
 * Until activation finishes, the getters return the defaults.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import ru.melritra.connect.R.xml as RemoteConfigDefaults

class RemoteConfigManager : RemoteConfig {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.remote_config_defaults)

        remoteConfig.fetchAndActivate()
    }

    override fun isGoogleMapEnabled(): Boolean {
        // A key missing from both the fetched values and the defaults reads as false.
        return remoteConfig.getBoolean("googlemap_enabled")
    }

    override fun isYandexMapEnabled(): Boolean {
        return remoteConfig.getBoolean("yandexmap_enabled")
    }
}
