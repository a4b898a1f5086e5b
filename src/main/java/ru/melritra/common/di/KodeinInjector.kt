/*
 * Builds one Kodein container in init and keeps it in a private lateinit field, so direct() and
 * the no-argument use case constructors that call it fail until init has run. The container binds
 * the application context, local storage, one shared Ktor client, the network data sources, the
 * repositories and the use cases. Data sources and repositories are singletons created on first
 * lookup, while use cases and sockets come from providers and are built anew on each lookup. The
 * socket URL is computed in a lambda, so it reads baseUrl and the stored access token when
 * invoked, not when the binding is declared.
 */
package ru.melritra.common.di

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import okhttp3.OkHttpClient
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.data.repository.device.DeviceRepositoryImpl
import ru.melritra.common.data.repository.geofence.GeofenceRepository
import ru.melritra.common.data.repository.lenta.LentaRepository
import ru.melritra.common.data.repository.pay.PayRepository
import ru.melritra.common.domain.usecase.pay.CreateBillUseCase
import ru.melritra.common.data.repository.profile.ProfileRepository
import ru.melritra.common.data.repository.settings.SettingsRepository
import ru.melritra.common.data.repository.strings.ObdCodesRepository
import ru.melritra.common.data.source.network.WaetherNetworkDataSource
import ru.melritra.common.data.source.network.WeatherNetworkDataSourceImpl
import ru.melritra.common.domain.usecase.devices.add.AddBluetoothDeviceUseCase
import ru.melritra.common.domain.usecase.devices.command.DeviceCommandUseCase
import ru.melritra.common.domain.usecase.devices.current.DeviceRefreshCurrentUseCase
import ru.melritra.common.domain.usecase.devices.delete.DeleteBluetoothDeviceUseCase
import ru.melritra.common.domain.usecase.devices.delete.DeleteDeviceUseCase
import ru.melritra.common.domain.usecase.devices.list.BluetoothDevicesListFromCacheUseCase
import ru.melritra.common.domain.usecase.devices.list.DevicesListFromCacheUseCase
import ru.melritra.common.domain.usecase.devices.list.DevicesListUseCase
import ru.melritra.common.domain.usecase.devices.profile.UpdateDeviceUseCase
import ru.melritra.common.domain.usecase.devices.register.RegisterDeviceUseCase
import ru.melritra.common.domain.usecase.devices.updates.alive.AliveUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastBluetoothDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastBluetoothDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.domain.usecase.user.lang.UpdateLangUseCase
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase
import ru.melritra.common.domain.usecase.weather.WeatherUseCase
import ru.melritra.common.webSocket.PlatformSocket
import ru.melritra.common.data.source.local.AppLocalDataSource
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.BuildConfig
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSourceImpl
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.storage.AppStorageImpl

/** The view models' dependencies; App calls init once, before any view model is made. */
object KodeinInjector {

    /**
     * Set only by init. Reading it through direct() before init throws
     * UninitializedPropertyAccessException. A second init replaces the container, and singletons
     * created by the old container are not shared with the new one.
     */
    private lateinit var di: DI

    /** The backend's base URL init was given; the document service (app.api.ServiceProvider) is there too. */
    var baseUrl: String = BuildConfig.BASE_API_URL
        /**
         * Writable only from init, which stores its argument here before it builds the container.
         */
        private set

    /**
     * Any earlier container is replaced, and objects already resolved from it keep their old
     * dependencies. Inside this body, baseUrl refers to the parameter, which shadows the property.
     */
    fun init(context: Context, baseUrl: String = BuildConfig.BASE_API_URL) {
        // Assigned first, so the property holds the same value that the data source and socket
        // bindings capture from the parameter.
        this.baseUrl = baseUrl
        di = DI {
            // Binds applicationContext rather than the passed context, so singletons holding it
            // cannot keep an activity alive.
            bind<Context>() with instance(context.applicationContext)
            // instance() resolves the Context bound above.
            bind<LocalDataSource>() with singleton { AppLocalDataSource(instance()) }
            bind<AppStorage>() with singleton { AppStorageImpl() }
            // One client is built on first lookup and shared by every binding that resolves
            // HttpClient.
            bind<HttpClient>() with singleton {
                HttpClient(Android) {
                    // An HTTP error reply throws, so parseResponse gets its status and error_text.
                    expectSuccess = true
                    install(HttpTimeout) {
                        // The whole request may take up to 30 s, and establishing the connection up to 10 s of
                        // that.
                        requestTimeoutMillis = 30_000
                        connectTimeoutMillis = 10_000
                    }

                    install(ContentNegotiation) {
                        // Bodies are encoded and decoded with the shared JsonProvider parser, so
                        // they follow its ignoreUnknownKeys, explicitNulls and coerceInputValues
                        // settings.
                        json(JsonProvider.jsonParser)
                    }
                }
            }
            // The two instance() arguments are resolved by the constructor's parameter types.
            // baseUrl here is the init parameter.
            bind<ProponNetworkDataSource>() with singleton { ProponNetworkDataSourceImpl(instance(), instance(), baseUrl) }
            // The key is read from a JVM system property once, when this singleton is first
            // created. If the property is unset, getProperty returns null.
            bind<WaetherNetworkDataSource>() with singleton { WeatherNetworkDataSourceImpl(instance(), System.getProperty("melritra.weather.key")) }
            // A provider, not a singleton: each lookup makes a new socket with its own
            // OkHttpClient.
            bind<PlatformSocket>() with provider {
                // Resolved once per socket; the URL lambda below reads accessToken from it each
                // time the lambda runs.
                val appStorage: AppStorage = instance()
                // replaceFirst changes only the first "http", so an https base becomes wss and an
                // http base becomes ws. The socket path is then appended, with the token as a
                // query parameter.
                PlatformSocket(OkHttpClient()) { baseUrl.replaceFirst("http", "ws") + "/api/ws?access_token=" + appStorage.accessToken }
            }
            // The three arguments are resolved by type from the bindings above. This singleton is
            // shared by every device use case bound below.
            bind<DeviceRepository>() with singleton { DeviceRepositoryImpl(instance(), instance(), instance()) }
            bind<SettingsRepository>() with singleton { SettingsRepository(instance()) }
            bind<LentaRepository>() with singleton { LentaRepository(instance()) }
            bind<PayRepository>() with singleton { PayRepository(instance()) }
            bind<ProfileRepository>() with singleton { ProfileRepository(instance(), instance()) }
            bind<GeofenceRepository>() with singleton { GeofenceRepository(instance(), instance()) }
            bind<ObdCodesRepository>() with singleton { ObdCodesRepository(instance(), instance()) }
            // From here on, each lookup builds a new use case around the shared singletons it
            // depends on.
            bind<DevicesListUseCase>() with provider { DevicesListUseCase(instance()) }
            bind<DevicesListFromCacheUseCase>() with provider { DevicesListFromCacheUseCase(instance()) }
            bind<BluetoothDevicesListFromCacheUseCase>() with provider { BluetoothDevicesListFromCacheUseCase(instance()) }
            bind<RegisterDeviceUseCase>() with provider { RegisterDeviceUseCase(instance()) }
            bind<DeleteDeviceUseCase>() with provider { DeleteDeviceUseCase(instance()) }
            bind<DeleteBluetoothDeviceUseCase>() with provider { DeleteBluetoothDeviceUseCase(instance()) }
            bind<DeviceRefreshCurrentUseCase>() with provider { DeviceRefreshCurrentUseCase(instance()) }
            bind<UpdateDeviceUseCase>() with provider { UpdateDeviceUseCase(instance()) }
            bind<AddBluetoothDeviceUseCase>() with provider { AddBluetoothDeviceUseCase(instance()) }
            bind<GetLastDeviceStatusUseCase>() with provider { GetLastDeviceStatusUseCase(instance()) }
            bind<SaveLastDeviceStatusUseCase>() with provider { SaveLastDeviceStatusUseCase(instance()) }
            bind<GetLastBluetoothDeviceStatusUseCase>() with provider { GetLastBluetoothDeviceStatusUseCase(instance()) }
            bind<SaveLastBluetoothDeviceStatusUseCase>() with provider { SaveLastBluetoothDeviceStatusUseCase(instance()) }
            bind<AliveUseCase>() with provider { AliveUseCase(instance()) }
            bind<DeviceCommandUseCase>() with provider { DeviceCommandUseCase(instance()) }
            // Takes the ProponNetworkDataSource and AppStorage singletons rather than a
            // repository.
            bind<GeocodeUseCase>() with provider { GeocodeUseCase(instance(), instance()) }
            bind<WeatherUseCase>() with provider { WeatherUseCase(instance()) }
            bind<UpdateLangUseCase>() with provider { UpdateLangUseCase(instance()) }
            bind<UpdatePushTokenUseCase>() with provider { UpdatePushTokenUseCase(instance()) }
            // Gets the PayRepository singleton here. Its default constructor argument would
            // resolve the same binding through direct().
            bind<CreateBillUseCase>() with provider { CreateBillUseCase(instance()) }
        }
    }

    /**
     * Lets callers check for a container before calling direct(), which throws while di is unset.
     */
    val isInitialized: Boolean get() = ::di.isInitialized

    /**
     * Returns a DirectDI over the current container; no-argument use case constructors use it to
     * resolve their dependencies.
     */
    fun direct(): DirectDI = di.direct
}
