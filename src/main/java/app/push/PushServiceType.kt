package app.push

/** Which push service the device can use. */
enum class PushServiceType { GOOGLE, UNKNOWN }
