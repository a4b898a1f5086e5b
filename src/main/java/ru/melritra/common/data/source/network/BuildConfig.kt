package ru.melritra.common.data.source.network

/** Build flags of the network layer; the system property "melritra.api.url" sets the server. */
object BuildConfig {
    val BASE_API_URL: String = System.getProperty("melritra.api.url") ?: "https://api.example"
}
