package app.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.melritra.common.di.KodeinInjector

class ServiceProvider {
    var userService: ApiService

    init {
        // Both timeouts are 40 seconds; the client is built once here and used by the single
        // service this class creates.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
        val builder = Retrofit.Builder()
            // The backend the app was pointed at (KodeinInjector.init: the setting melritra.api.url, or the stand-in).
            .baseUrl(KodeinInjector.baseUrl + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            // The callbacks touch the screens: they run on the main thread on every host, not only where Retrofit finds Android.
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
        val retrofit = builder.build()
        userService = retrofit.create(ApiService::class.java)
    }
}
