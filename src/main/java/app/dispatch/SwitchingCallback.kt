/*
 * Implements many listener and callback interfaces from Android, AndroidX, Material, Google task
 * and transport, OkHttp and UI libraries in one class, so a single object type can be handed to
 * any of them. Each instance wraps one target, which every override casts to the type it expects,
 * plus an integer kind that picks the branch in the methods serving several targets: runAction,
 * execute, onClick and run. The kind must match the target's type, since a mismatch only surfaces
 * as a ClassCastException when the callback fires. Instances hold no other state, so each call
 * acts on the target alone.
 */
package app.dispatch

import android.content.ClipData
import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.lifecycleScope

import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.tasks.Tasks
import com.marcoscg.dialogsheet.DialogSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

import ru.melritra.common.base.MileageType
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.feature.profile.ui.BalanceFragment
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment
import ru.melritra.feature.profile.ui.services.vip.VipFragment
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

import app.activity.FragmentHolder
import ru.melritra.connect.R.string as StringResources
import app.profile.callbacks.CreateBillCoroutine
import app.config.StringRes
import app.control2.ControlDeviceFragment
import app.devicemap.MaintenanceBookFragment
import dispatch.Action
import extensions.showSnackBarMessage
import app.history.HistoryFragment
import app.devicemap.HistoryFragment2
import app.picker.ValueListener
import restart.showRestartWarning
import settings.DisplaySettingsFragment
import settings.SettingsFragment2

// One shared callback object; `kind` selects which wrapped target and behaviour is used.
class SwitchingCallback(override val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, EventListener.Factory, OnCompleteListener<Any?>,
    DialogSheet.OnPositiveClickListener, Action, FragmentHolder, ValueListener,
    PFPinCodeHelperCallback {

    /**
     * SuccessContinuation step: the incoming value p0 is ignored and an already-completed task
     * holding target is returned, so the chain continues with target as its value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(p0: Any?): Task<Any?> =
        // The fetch handler's own step is private to the library: the response passes on once the
        // fetched configs are stored.
        Tasks.forResult(target)

    /**
     * Continuation step: p1 is not consulted; target must be a Task, and reading result on a task
     * that has not completed successfully throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(p1: Task<Any?>): Any? =
        // The captured task's result, read once the task this continues has finished.
        (target as Task<Any?>).result

    /**
     * Refresh handler; kind selects the screen, and each branch casts target to that screen's
     * fragment type.
     */
    override fun runAction() {
        when (kind) {
            14 -> {
                // A load is already in flight, so only the swipe spinner is stopped and no second
                // request starts.
                if ((target as HistoryFragment).loadingHistory) {
                    target.fragmentBinding.swipeRefresh.isRefreshing = false
                } else {
                    // The loading indicator is shown before the request is made.
                    target.fragmentBinding.loading.visibility = View.VISIBLE
                    target.bluetoothViewModel.loadHistory(true, true, 5)
                }
            }

            15 -> {
                (target as HistoryFragment2).apply {
                    // The reset runs first; with no current device the list is still reset but
                    // nothing is loaded.
                    historyVM.reset()
                    appViewModel.currentDevice?.let {
                        historyVM.load(it, listOf("nonalarms", "alarms"), 5)
                    }
                }
            }

            // Same guard as kind 14, checked through loadingMore, but no loading indicator is
            // shown before loading.
            16 -> {
                if ((target as app.devicemap.HistoryFragment).loadingMore) {
                    target.fragmentBinding.swipeRefresh.isRefreshing = false
                } else {
                    target.bluetoothViewModel.loadHistory(true, true, 5)
                }
            }

            17 -> {
                (target as app.history.HistoryFragment2).apply {
                    // Same order as kind 15, but the event types come from
                    // appViewModel.eventFilters instead of a fixed pair.
                    historyViewModel.reset()
                    appViewModel.currentDevice?.let {
                        historyViewModel.load(it, appViewModel.eventFilters)
                    }
                }
            }

            18 -> {
                (target as MaintenanceBookFragment).apply {
                    // uiMode packs several fields, and the mask keeps only the night bits, so a
                    // uiMode of 0x21 (normal type plus night yes) gives 0x20 and counts as dark.
                    val isDarkTheme =
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    val isElectroCar = appViewModel.skinType.isElectro
                    val theme = if (isDarkTheme) "dark" else "light"
                    // Both values are forced with !!, so this branch needs an access token and a
                    // selected device; without them it throws before anything loads.
                    val token = appViewModel.accessToken!!
                    val deviceId = appViewModel.currentDevice!!.id
                    // CAN_MILES and CAN_KILOMETERS map to "can"; every other mileage type maps to
                    // "track".
                    val mileageType =
                        when {
                            appViewModel.mileageType in listOf(
                                MileageType.CAN_MILES,
                                MileageType.CAN_KILOMETERS
                            ) -> "can"

                            else -> "track"
                        }
                    val requestUrl =
                        "https://service.example/mobile/maintenance-book?theme=$theme&token=$token&deviceId=$deviceId&mileageType=$mileageType&isElectroCar=$isElectroCar"

                    // The spinner stops before the network check, so a pull-to-refresh while
                    // offline ends the gesture without reloading.
                    fragmentBinding.swipeRefresh?.isRefreshing = false

                    // While offline, the web view keeps whatever it last showed.
                    if (isNetworkAvailable()) {
                        fragmentBinding.webView.loadUrl(requestUrl)
                    }
                }
            }

            23 -> {
                (target as RulesSettingsFragment).apply {
                    // With no current device nothing is loaded.
                    appViewModel.currentDevice?.let {
                        vm.load(it.id, appViewModel.mobileId)
                    }
                }
            }

            27 -> {
                (target as BluetoothDeviceSettingsFragment).apply {
                    bluetoothViewModel.loadSettings()
                }
            }

            28 -> {
                (target as DeviceSettingsFragment).apply {
                    appViewModel.currentDevice?.let {
                        settingsViewModel.loadFromServer(it.id)
                    }
                }
            }

            else -> {
                (target as BluetoothDeviceAutostartSettingsFragment).apply {
                    // Any kind not matched above lands here, so target must then be an autostart
                    // settings fragment.
                    bluetoothViewModel.loadSettings()
                }
            }
        }
    }

    /**
     * Hands rich content committed by an input method, such as an image, to the view's
     * receive-content pipeline.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts = opts
        val view = target as View

        // When the input method grants read access, the URI permission is requested first; if that
        // request throws, the commit is refused by returning false.
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The raw platform object goes into the extras under the AndroidX key, and opts is
            // copied first so the caller's Bundle is left unchanged.
            val contentInfo: Parcelable? = inputContentInfo.unwrap() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }

        // The content URI becomes a single-item clip that keeps the input method's MIME
        // description.
        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(opts)
        val payload = builder.build()
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was handled and the commit reports success.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    /**
     * asFactory wraps the target listener in a factory that returns that same listener for every
     * call, so one listener instance observes all calls.
     */
    override fun create(call: Call): EventListener =
        (target as EventListener).asFactory().create(call)

    override fun onValueChanged(color: Int, picker: Any?) {
        with(target as DisplaySettingsFragment) {
            // toHexString gives ARGB digits and skipping the first two drops alpha: 0xFF3366CC
            // gives "ff3366cc", then "3366cc", stored as "#3366cc".
            val colorHex = Integer.toHexString(color).substring(2, 8)

            appViewModel.skinColor = "#$colorHex"
            fragmentBinding.tvSkinColor.text = resolveColorName("#$colorHex")

            // With no current device, false is passed.
            showRestartWarning(appViewModel.currentDevice?.withoutGsm ?: false)
        }
    }

    /**
     * Runs under the transport library's synchronization guard; kind picks the store or scheduler
     * call, and its return value is what the guard hands back.
     */
    override fun execute(): Any? {
        return when (kind) {
            2 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            3 -> (target as EventStore).cleanUp()
            // The uploader's own section (it resets its client metrics) is private to the library, which runs
            // it itself; nothing in the app builds this kind.
            4 -> null
            else -> (target as WorkInitializer).ensureContextsScheduled()
        }
    }

    override fun onClick(view: View) {
        when (kind) {
            13 -> {
                (target as ControlDeviceFragment).apply {
                    bluetoothViewModel.executeCommand(4)
                }
            }

            20 -> {
                (target as BalanceFragment).apply {
                    // The button enters its loading state before the bill coroutine starts on the
                    // IO dispatcher, tied to the fragment's lifecycleScope.
                    fragmentBinding.submit.startLoading()
                    lifecycleScope.launch(Dispatchers.IO, block = CreateBillCoroutine(this, null))
                }
            }

            21 -> {
                (target as AddSystemFragment).apply {
                    // A bundle without an id is sent as -1, and no device id is passed for this
                    // purchase.
                    profileViewModel.payPaidBundles(null, currentBundle.id ?: -1)
                }
            }

            22 -> {
                with(target as VipFragment) {
                    // A missing device id or yearly period id becomes -1, but paidBundleGroup
                    // itself must already be set or !! throws.
                    profileViewModel.payPaidBundles(
                        applicationViewModel.currentDevice?.id ?: -1,
                        paidBundleGroup!!.period?.get("year")?.id ?: -1
                    )
                }
            }

            else -> {
                // The bond is removed before disconnecting, then the saved address and name are
                // cleared, the label reset and a snackbar shown.
                with(target as BluetoothSettingsFragment) {
                    bluetoothViewModel.removeBond()
                    bluetoothViewModel.disconnect(true)

                    appViewModel.setBluetoothDeviceAddress(null)
                    appViewModel.setBluetoothDeviceName(null)
                    fragmentBinding.bluetoothDevice?.text = getString(StringResources.not_defined_label)
                    showSnackBarMessage(
                        getString(StringRes.bluetooth_device_label),
                        getString(StringRes.bluetooth_device_unpaired_message)
                    )
                }
            }
        }
    }

    /**
     * Runs the wrapped function whenever the task finishes, without checking whether it succeeded,
     * failed or was cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        (target as () -> Unit).invoke()
    }

    /**
     * The PIN switch is checked only for a true result; a null result or a null value leaves it
     * unchecked.
     */
    override fun onResult(result: PFResult?) {
        (target as SettingsFragment2).fragmentBinding.enablePin?.isChecked =
            result?.result as Boolean? ?: false
    }

    /**
     * The accessibility command is carried out as a synthetic Enter key-down on the handle, and
     * returns whether the handle consumed that key.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        (target as BottomSheetDragHandleView).onKeyDown(KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

    /**
     * Draws the wrapped view onto the given canvas: kind 7 means a maskable frame, any other kind
     * a navigation view.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            7 -> (target as MaskableFrameLayout).draw(canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }

}
