/*
 * Hosts the app's navigation graph and applies the stored locale and theme before any screen is
 * drawn. onCreate picks the start graph from the current device, the build flag and the access
 * token. Intent extras can then redirect it: a device id reopens the devices graph, a command
 * needs a matching shortcut token, and otherwise a device without GSM opens Bluetooth control. It
 * also requests the push token, creates three notification channels and starts server checks
 * through the ApplicationViewModel. The pause time recorded in onPause is handed to the PIN check
 * in onResume and then cleared.
 */
package ru.melritra.connect

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions

import app.pin.ActionBarTitleListener
import app.pin.BluetoothServiceConnection
import app.pin.BuildConfig
import ru.melritra.connect.R.layout as LayoutIds
import app.pin.NavigateToControl
import app.pin.PermissionsListener
import app.pin.PinCodeResultCallback
import app.pin.PushTokenHandler
import ru.melritra.connect.R.id as ViewIds

import app.base.ActivityCallback
import app.base.LanguageHost
import base.StateObserver

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter

import dagger.android.support.DaggerAppCompatActivity

import device.DeviceDetailsHelper

import dispatch.ComponentProvider
import dispatch.DependencyComponent

import ru.melritra.connect.R.id as DevicesNavGraphIds

import app.push.NotificationFactory
import app.push.NotificationHelper

import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigManager

import ru.melritra.connect.R.color as ColorResources
import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.base.AppTheme
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.bluetooth.BluetoothService

import app.support.ThemeUtils

import app.concurrent.DateUtils

import java.security.MessageDigest
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity(), StateObserver, LanguageHost, ActivityCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var navController: NavController
    lateinit var appVm: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * Time of the last onPause in epoch milliseconds. 0 means no pause has been recorded since the
     * last resume, as on the first start.
     */
    private var pausedAtMillis = 0L

    /**
     * Set only when a CMD_KEY intent passes the token and allow-list checks in onCreate, and stays
     * null otherwise.
     */
    override var commandHandler: NavigateToControl? = null
    override var deviceHelper: DeviceDetailsHelper? = null

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    val localizationDelegate = LocalizationActivityDelegate(this)

    override fun attachBaseContext(newBase: Context) {
        // The locale override is applied before the base context is attached, so resources created
        // afterwards already use the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    /**
     * Both this and getResources go through the delegate, so callers of either get the chosen
     * locale rather than the system one.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    val bluetoothServiceConnection = BluetoothServiceConnection(this)

    override fun startBluetoothService() {
        // On Android 12 and later only the BLUETOOTH_CONNECT check runs here, and this method
        // itself neither starts nor binds the service on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                    .withListener(PermissionsListener(this))
                    .check()
        } else {
            // A started service keeps running until stopService, while one created only by
            // BIND_AUTO_CREATE lives only as long as it stays bound. So the start comes first and
            // onDestroy decides whether to stop it.
            ContextCompat.startForegroundService(applicationContext, Intent(this, BluetoothService::class.java))
            bindService(Intent(this, BluetoothService::class.java), bluetoothServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each configuration change delivered here restarts the activity with its launch intent.
        // onNewIntent never calls setIntent, so this is the intent from the original launch, and
        // its extras are handled again in onCreate.
        finish()
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * setting the delegate in the onCreate method
         */
        localizationDelegate.onCreate()

        // The stored theme sets the night mode before the screens are inflated, as the theme
        // dialog sets it.
        appVm = ViewModelProvider(this)[ApplicationViewModel::class.java]
        ThemeUtils.applyNightMode(appVm.appTheme)

        // Dagger injects the @Inject fields inside DaggerAppCompatActivity.onCreate, so
        // remoteConfig and notificationFactory can only be used after this call.
        super.onCreate(savedInstanceState)

        DependencyComponent.setup(ComponentProvider.getInstance(this).component)

        bluetoothViewModel = ViewModelProvider(this)[BluetoothViewModel::class.java]

        // With decor fitting turned off the content is laid out behind the system bars, and the
        // decor background set below fills the area behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(LayoutIds.activity_main)

        val statusBarColor = ColorResources.main_bg
        window.decorView.setBackgroundColor(DateUtils.resolveColor(this, statusBarColor))

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        /**
         * navController
         */
        (remoteConfig as RemoteConfigManager).remoteConfig.fetchAndActivate().addOnCompleteListener { }
        // Nothing here waits for the remote config fetch above, so values read during this
        // onCreate may still be the ones activated before.
        navController = findNavController(DevicesNavGraphIds.nav_host_fragment)
        // ActionBarTitleListener is notified on every destination change, including the
        // navigations made below.
        navController.addOnDestinationChangedListener(ActionBarTitleListener(this))

        if (appVm.currentDevice == null) {
            // Without a current device the graph's own start destination is popped and replaced by
            // the chosen graph.
            navController.popBackStack()

            // Example: a build with IS_NO_GSM_SUPPORTED always starts in the devices graph.
            // Otherwise a null or empty access token leads to login, and any non-empty token leads
            // to devices.
            val startDestination: Int = if (BuildConfig.IS_NO_GSM_SUPPORTED) {
                DevicesNavGraphIds.feature_devices_nav_graph
            } else {
                if (appVm.accessToken.isNullOrEmpty()) {
                    DevicesNavGraphIds.feature_login_nav_graph
                } else {
                    DevicesNavGraphIds.feature_devices_nav_graph
                }
            }

            val bundle = Bundle()
            // launchSingleTop stops a second copy from being pushed when that destination is
            // already on top.
            navController.navigate(startDestination, bundle, navOptions { launchSingleTop = true })
        }

        when {
            // A device id extra wins over a command extra when both are present. If the value is
            // missing or not a long, it becomes 0.
            intent?.extras?.containsKey("DEVICE_ID_KEY") == true -> {
                navController.popBackStack()
                navController.navigate(DevicesNavGraphIds.feature_devices_nav_graph, Bundle().apply {
                    putLong("DEVICE_ID_KEY", intent?.getLongExtra("DEVICE_ID_KEY", 0L) ?: 0L)
                }, navOptions { launchSingleTop = true })
            }
            intent?.extras?.containsKey("CMD_KEY") == true -> {
                // Security: validate the shortcut token before trusting CMD_KEY,
                // and accept only commands allowed for shortcuts.
                var allowedCmd = 0
                // A missing stored token, a missing intent token or a mismatch all leave
                // allowedCmd at 0.
                val expectedToken = appVm.shortcutToken
                if (expectedToken != null) {
                    val actualToken = intent.getStringExtra("SHORTCUT_TOKEN_KEY")
                    if (actualToken != null) {
                        if (!MessageDigest.isEqual(
                                        actualToken.toByteArray(Charsets.UTF_8),
                                        expectedToken.toByteArray(Charsets.UTF_8)
                                )
                        ) {
                            FirebaseCrashlytics.getInstance().log("Rejected CMD_KEY intent: shortcut token mismatch")
                        } else {
                            val cmd = intent.getIntExtra("CMD_KEY", 0)
                            if (cmd !in PandoraCommands.SHORTCUT_ALLOWED) {
                                FirebaseCrashlytics.getInstance().log("Rejected CMD_KEY intent: command $cmd not allowed from shortcut")
                            } else {
                                allowedCmd = cmd
                            }
                        }
                    }
                }

                // Only positive values are acted on, because 0 doubles as the rejected marker. An
                // allowed command numbered 0 or below would also be dropped.
                if (allowedCmd > 0) {
                    commandHandler = NavigateToControl(this, allowedCmd)
                }
            }
            else -> {
                // Reached only when the intent has neither extra. A device without GSM then opens
                // Bluetooth control with the intent's extras as arguments.
                if (appVm.currentDevice != null && appVm.currentDevice?.withoutGsm == true) {
                    navController.navigate(DevicesNavGraphIds.feature_bluetooth_control_nav_graph, intent?.extras)
                }
            }
        }

        /**
         * NotificationToken
         */
        (notificationFactory as NotificationHelper).requestPushToken(PushTokenHandler(this))

        /**
         * CreateNotificationChannel
         */
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists keeps its current importance and user
        // settings, so running this on every onCreate only refreshes the names. The three channels
        // use default, high and low importance in that order.
        notificationManager?.createNotificationChannel(
                NotificationChannel(getString(StringResources.push_notification_channel_id),
                        getString(StringResources.push_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT)
        )
        notificationManager?.createNotificationChannel(
                NotificationChannel(
                        getString(StringResources.push_alert_notification_channel_id),
                        getString(StringResources.push_alert_notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH)
        )
        notificationManager?.createNotificationChannel(
                NotificationChannel(
                        getString(StringResources.bluetooth_notification_channel_id),
                        getString(StringResources.bluetooth_notification_channel_name),
                        NotificationManager.IMPORTANCE_LOW
                )
        )


        /**
         * Server tasks
         */
        appVm.checkLangSent()
        // Both checks run on every creation of the activity, including the restarts done by
        // onConfigurationChanged.
        appVm.checkPushTokenSent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Bluetooth service outlives the activity only when background mode is on. Otherwise
        // the foreground start made in startBluetoothService is undone here.
        if (!appVm.bluetoothBackgroundMode) stopService(Intent(this, BluetoothService::class.java))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only a device id is handled for an intent delivered to the running activity, and a
        // CMD_KEY extra arriving this way is ignored.
        intent?.extras?.apply {
            when {
                containsKey("DEVICE_ID_KEY") -> {
                    navController.popBackStack()
                    navController.navigate(DevicesNavGraphIds.feature_devices_nav_graph, Bundle().apply {
                        putLong("DEVICE_ID_KEY", intent?.getLongExtra("DEVICE_ID_KEY", 0L) ?: 0L)
                    }, navOptions { launchSingleTop = true })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pausedAtMillis = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // The PIN check gets the time of the last pause. The time is then reset, so a later resume
        // with no pause in between passes 0.
        PFSecurityManager.getInstance().pinCodeHelper.isPinCodeEncryptionKeyExist(PinCodeResultCallback(this, pausedAtMillis))
        pausedAtMillis = 0

        // An electro skin forces the dark window theme, whatever theme the user chose.
        if (appVm.skinType.isElectro()) {
            ThemeUtils.applyWindowTheme(this, AppTheme.DARK)
        } else {
            ThemeUtils.applyWindowTheme(this, appVm.appTheme)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back handling, so callbacks registered on the back dispatcher, such
        // as the PIN screen's, handle Up as well as Back.
        onBackPressed()
        return true
    }
}
