package common.core.ui.notification

/** The push service whose tokens the app sends to the server. */
enum class PushProvider { GOOGLE, HUAWEI }
