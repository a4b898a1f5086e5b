package app.remoteconfig

/** The flags the app reads from Remote Config. */
interface RemoteConfig {
    fun isGoogleMapEnabled(): Boolean

    fun isYandexMapEnabled(): Boolean
}
