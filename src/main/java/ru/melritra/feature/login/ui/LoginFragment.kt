/*
 * Shows the login form, validates it, gathers a device identifier, app version, time-zone offset
 * and device description, and hands them with the credentials to a LoginViewModel scoped to this
 * fragment. The view model and its state observer are set up in onAttach, and the observer is
 * removed in onDestroy. The shared ApplicationViewModel, taken from the activity in onCreate,
 * stores the mobile id and push token that login() reads back. Each onResume attaches a
 * keyboard-visibility layout listener and an activity lifecycle delegate, and the matching onPause
 * detaches both, so they exist only while the fragment is resumed.
 */
package ru.melritra.feature.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityDelegate
import app.activity.ContentRootFinder
import app.activity.KeyboardVisibilityListener
import app.activity.ListenerRemover
import app.auth.LoginClickListener
import app.auth.LoginEditorActionListener
import app.auth.LoginLoginRequiredAction
import app.auth.LoginPasswordRequiredAction
import app.auth.LoginStateObserver
import app.auth.PushTokenAction
import app.base.BaseToolbarFragment
import app.databinding.FragmentLoginBinding
import app.activity.FragmentHolder
import timber.log.Timber as Logger
import app.login.BuildConfig
import app.push.NotificationFactory
import app.push.NotificationHelper
import app.ui.hideKeyboard
import viewmodel.locateFromActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import ru.melritra.connect.R
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import ru.melritra.common.base.getAndroidPhoneType
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.login.LoginViewModel
import java.net.NetworkInterface
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import ru.melritra.common.viewModel.common.getMobileId
import ru.melritra.common.viewModel.common.getPushToken
import ru.melritra.common.viewModel.common.setMobileId

class LoginFragment : BaseToolbarFragment() {

    /**
     * Created along with the fragment, so it exists before onAttach registers it. It stays the
     * same instance that onDestroy later removes.
     */
    val stateObserver = LoginStateObserver(this)

    lateinit var appVm: ApplicationViewModel
    lateinit var vm: LoginViewModel
    lateinit var notificationFactory: NotificationFactory
    lateinit var fragmentBinding: FragmentLoginBinding
    /**
     * Set only between onResume and onPause, so that onPause detaches exactly the instances
     * onResume attached. It is null the rest of the time.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null
    private var keyboardDelegate: ActivityDelegate? = null

    companion object {

        private const val VISIBLE = View.VISIBLE

        /**
         * A true argument disables the login, demo, forgot, register and policy controls and dims
         * each to alpha 0.4. False re-enables them with their normal alphas: 1.0 for login, 0.85
         * for demo and 0.65 for the rest. Nothing changes unless the fragment is currently
         * visible.
         */
        fun LoginFragment.updateButtonStates(visible: Boolean) {
            if (isVisible) {
                fragmentBinding.loginButton.isEnabled = !visible
                fragmentBinding.loginButton.alpha = if (visible) 0.4f else 1.0f

                fragmentBinding.demo.isEnabled = !visible
                fragmentBinding.demo.alpha = if (visible) 0.4f else 0.85f

                fragmentBinding.forgot.isEnabled = !visible
                fragmentBinding.forgot.alpha = if (visible) 0.4f else 0.65f

                fragmentBinding.register.isEnabled = !visible
                fragmentBinding.register.alpha = if (visible) 0.4f else 0.65f

                fragmentBinding.policy.isEnabled = !visible
                fragmentBinding.policy.alpha = if (visible) 0.4f else 0.65f
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProvider(this) scopes the model to this fragment. It must exist before the
        // relogin check can clear its data and before the state observer is added.
        vm = ViewModelProvider(this)[LoginViewModel::class.java]
        // Only an argument explicitly set to true clears the data; a missing bundle or key gives
        // null or false and leaves it alone.
        if (arguments?.getBoolean("relogin") == true)
            vm.clearData()
        vm.getStateLiveData().addObserver(stateObserver)
    }

    override fun isBackNavigation(): Boolean {
        return true
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appVm =
            locateFromActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentLoginBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.getStateLiveData().removeObserver(stateObserver)
    }

    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        keyboardListener?.let {
            ContentRootFinder.getContentRoot2(activity).viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardDelegate?.let { activity.application.unregisterActivityLifecycleCallbacks(it) }
        keyboardListener = null
        keyboardDelegate = null
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Passes this fragment to the keyboard listener as its target.
        val callback = object : FragmentHolder {
            override val target = this@LoginFragment
        }
        // Keyboard visibility tracking needs a window that gets resized by the soft input
        val softInputAdjust =
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        // require throws IllegalArgumentException when the adjust bits equal
        // SOFT_INPUT_ADJUST_NOTHING. Resize, pan and unspecified modes pass, because masking them
        // with ADJUST_NOTHING never gives ADJUST_NOTHING back.
        require((softInputAdjust and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val root = ContentRootFinder.getContentRoot2(activity)
        val layoutListener = KeyboardVisibilityListener(activity, callback)
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The layout listener is removed on pause, or once the activity is destroyed
        val remover = ListenerRemover(activity, layoutListener)
        val delegate = ActivityDelegate(remover, activity, activity)
        activity.application.registerActivityLifecycleCallbacks(delegate)
        // Stored so that onPause can remove this listener and unregister this delegate; otherwise
        // each resume would leave another listener attached.
        keyboardListener = layoutListener
        keyboardDelegate = delegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LoginClickListener gets this fragment and a distinct code: 0 here, 1 for the login
        // button, 2 for demo and 3 for forgot.
        fragmentBinding.register.setOnClickListener(LoginClickListener(this, 0))

        fragmentBinding.loginButton.setOnClickListener(LoginClickListener(this, 1))

        // OR-ing UNDERLINE_TEXT_FLAG adds the underline and keeps the view's other paint flags.
        fragmentBinding.demo.paintFlags = fragmentBinding.demo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        fragmentBinding.demo.setOnClickListener(LoginClickListener(this, 2))

        fragmentBinding.password.setOnEditorActionListener(LoginEditorActionListener(this))

        fragmentBinding.policy.paintFlags = fragmentBinding.policy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        fragmentBinding.policy.setOnClickListener {
            // The "reference" key is the one WebPolicyFragment reads to get the URL it loads.
            Navigation.findNavController(view).navigate(
                R.id.action_loginFragment_to_webPolicyFragment,
                bundleOf("reference" to getString(R.string.policy_url))
            )
        }

        fragmentBinding.forgot.paintFlags = fragmentBinding.forgot.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        fragmentBinding.forgot.setOnClickListener(LoginClickListener(this, 3))

        // GONE, unlike INVISIBLE, also removes the control from the layout when the build flag is
        // off.
        fragmentBinding.register.visibility =
            if (BuildConfig.IS_ENABLED_REGISTER) VISIBLE
            else View.GONE

        fragmentBinding.demo.visibility =
            if (BuildConfig.IS_DEMO_ENABLED) VISIBLE
            else View.GONE
    }

    @SuppressLint("HardwareIds")
    fun login() {
        // The login field is checked on its own first. With an empty login the method returns
        // before the password is validated, so only the login error appears.
        val isLoginFilled: Boolean = fragmentBinding.login.nonEmpty(LoginLoginRequiredAction(this))
        if (!isLoginFilled)
            return
        val isPasswordFilled: Boolean = fragmentBinding.password.nonEmpty(LoginPasswordRequiredAction(this))
        if (!(isLoginFilled and isPasswordFilled))
            return
        hideKeyboard()
        var androidId: String? = Settings.Secure.getString(
            requireContext().contentResolver, Settings.Secure.ANDROID_ID
        )
        // Without an Android id the wlan0 MAC address is used, then a random UUID
        if (androidId.isNullOrEmpty()) {
            try {
                // Only the interface named wlan0 (compared in lowercase) with a 6-byte hardware
                // address is used. Any exception while listing or reading the interfaces is logged
                // and leaves androidId unset for the UUID fallback.
                Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { nif ->
                    if (nif.name.lowercase(Locale.getDefault()) != "wlan0") return@forEach
                    val macBytes: ByteArray = nif.hardwareAddress
                    if (macBytes.size == 6) {
                        var macAddress = 0L
                        for (i in 0..5) {
                            macAddress = macAddress shl 8
                            // Shifting left 8 bits per byte packs the six bytes big-endian into
                            // one Long. Masking with 0xFF stops a negative byte from
                            // sign-extending into -1. For example, bytes 01 02 03 04 05 06 give
                            // 0x010203040506, which is 1108152157446.
                            macAddress = macAddress or (macBytes[i].toLong() and 0xFF)
                        }
                        androidId = macAddress.toString()
                    }
                }
            } catch (ex: Exception) {
                Logger.Forest.e(ex)
            }
        }
        if (androidId.isNullOrEmpty()) {
            // A random UUID is new on each call, so when neither source is available the mobile id
            // changes with every login.
            androidId = UUID.randomUUID().toString()
        }
        // Stored first, because the vm.login call below reads it back through getMobileId.
        appVm.setMobileId(androidId)
        // A push token is requested only when none is stored. The cast throws ClassCastException
        // if notificationFactory is some other NotificationFactory type.
        if (appVm.getPushToken().isNullOrEmpty()) {
            (notificationFactory as NotificationHelper).requestPushToken(PushTokenAction(this))
        }
        // Both values are trimmed, so spaces around the password are dropped as well.
        val login: String = fragmentBinding.login.text.toString().trim()
        val password: String = fragmentBinding.password.text.toString().trim()

        // With no attached context both values are null and version becomes "null (null)". The !!
        // on versionName throws NullPointerException if the package has no version name.
        val versionName: String? = context?.let { ctx ->
            ctx.packageManager
                .getPackageInfo(ctx.packageName, 0).versionName!!
        }
        val versionCode: String? = context?.let { ctx ->
            ctx.packageManager
                .getPackageInfo(ctx.packageName, 0).versionCode.toString()
        }

        val version = "$versionName ($versionCode)"

        // The offset argument is in minutes and includes daylight saving at the current moment.
        // getOffset returns milliseconds, so UTC+3 gives 10800000 / 60000 = 180. The device string
        // puts a "[PC]" prefix before Build.MODEL and the Android release.
        vm.login(
            login,
            password,
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            TimeZone.getDefault().getOffset(Date().time) / 60000,
            "[PC] ${Build.MODEL}, Android ${Build.VERSION.RELEASE}",
            version,
            appVm.getMobileId(),
            appVm.getPushToken(),
            getAndroidPhoneType()
        )
    }
}
