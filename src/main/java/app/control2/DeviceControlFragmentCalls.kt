package app.control2

import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigManager

// Call forms the control screen's listeners use: the fragment's remote config as a getter, and
// RemoteConfigManager's map switches read as properties.

fun DeviceControlFragment.getRemoteConfig(): RemoteConfig = remoteConfig

val RemoteConfigManager.isGoogleMapEnabled: Boolean get() = isGoogleMapEnabled()

val RemoteConfigManager.isYandexMapEnabled: Boolean get() = isYandexMapEnabled()
