/*
 * Shows a settings screen for choosing which command each of the four corner control buttons
 * sends. onCreate fetches the view models: the application one is scoped to the activity, and the
 * profile and updates ones to the parent fragment. onCreateView inflates the binding.
 * onViewCreated then registers the paid-bundles observer and sets up the button widget. It builds
 * four command lists from the same device and config rules, gives each its own adapter and corner
 * listener, and finally requests the current device's paid bundle group. onDestroyView removes the
 * observer, so each view lifetime holds one registration.
 */
package ru.melritra.feature.settings.ui.buttons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseToolbarFragment

import app.controlbuttons.BottomLeftCommandHandler
import app.controlbuttons.BottomRightCommandHandler
import app.controlbuttons.BundlesStateHandler
import app.controlbuttons.CommandSelectionListener
import app.controlbuttons.CommandsAdapter
import app.controlbuttons.TopLeftCommandListener
import app.controlbuttons.TopRightCommandListener

import viewmodel.ViewModelLocator

import app.concurrent.DateUtils
import app.concurrent.isExtendedProfileAvailable

import app.config.AppConfig

import app.ui.binding2.ControlButtonsBinding

import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class ControlButtonsFragment : BaseToolbarFragment() {
    /**
     * Assigned in onCreate; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: ApplicationViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var updatesViewModel: UpdatesViewModel

    /**
     * One adapter per corner, created in onViewCreated, each over its own separately built list.
     */
    lateinit var topLeftAdapter: CommandsAdapter
    lateinit var topRightAdapter: CommandsAdapter
    lateinit var bottomLeftAdapter: CommandsAdapter
    lateinit var bottomRightAdapter: CommandsAdapter

    /**
     * Both start null, and no code in this class assigns them.
     */
    var paidBundleGroup: PaidBundleGroup? = null
    var pendingPaidBundleGroup: PaidBundleGroup? = null
    /**
     * Created once per fragment instance and reused across view recreations; every handler object
     * built in onViewCreated gets this same fragment through `this`.
     */
    val paidBundlesObserver = BundlesStateHandler(this)

    /**
     * Set in onCreateView and replaced on each new view.
     */
    lateinit var fragmentBinding: ControlButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelLocator.getActivityViewModel(requireActivity(), ApplicationViewModel::class.java)
        // requireParentFragment throws IllegalStateException if this fragment is not nested inside
        // another fragment.
        profileViewModel = ViewModelLocator.getFragmentViewModel(requireParentFragment(), ProfileViewModel::class.java)
        updatesViewModel = ViewModelLocator.getFragmentViewModel(requireParentFragment(), UpdatesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a container, so the root is not attached here; the framework attaches
        // the returned view.
        fragmentBinding = ControlButtonsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun getTitleRes(): Int = StringResources.control_buttons_settings_title

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver call in onViewCreated, so a recreated view does not leave a
        // second observer on the same handler.
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesObserver)
        fragmentBinding.controlButtons.enableToggle = false
        fragmentBinding.controlButtons.enableLongPress = false
        fragmentBinding.controlButtons.showButtonPanels()
        // Command ids offered for the top-left button
        fragmentBinding.controlButtons.topLeftCommand = appViewModel.topLeftCommand(AppConfig.DEFAULT_TOP_LEFT_COMMAND.toInt())
        // Base ids in display order. Later steps only append, except the final insert at index 0.
        // Example with tracking enabled, a GSM device with isMoto, OBD codes and an available
        // extended profile: [256, 33, 34, 4, 21, 23, 35, 255, 40, 16, 50, 57857, 57856], thirteen
        // entries.
        val topLeftCommands =
            mutableListOf(33, 34, 4, 21, 23, 35, 255, 40)
        // `withoutGsm == false` is false when currentDevice is null, so a missing device gets none
        // of the GSM-gated ids.
        if (AppConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) topLeftCommands.add(16)
        // The else-if adds 50 at most once, even when isMoto and isStealthMode are both true.
        if (appViewModel.currentDevice?.isMoto == true) {
            topLeftCommands.add(50)
        } else if (appViewModel.currentDevice?.isStealthMode == true) {
            topLeftCommands.add(50)
        }
        // Both ids are appended together, in this order, only for a known device with OBD codes
        // and GSM.
        if (appViewModel.currentDevice?.isObdCodes == true && appViewModel.currentDevice?.withoutGsm == false) {
            topLeftCommands.add(57857)
            topLeftCommands.add(57856)
        }
        // This runs after every append and inserts at index 0, so 256 is always first when
        // present; the other entries shift one place.
        if (DateUtils.isExtendedProfileAvailable(requireContext()) && AppConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
            topLeftCommands.add(0, 256)
        }
        // The listener receives this fragment, so a tap in this list reaches the fragment through
        // TopLeftCommandListener.
        topLeftAdapter = CommandsAdapter(topLeftCommands, requireContext(), TopLeftCommandListener(this))
        fragmentBinding.topLeftCommands.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = topLeftAdapter
        }
        // The RecyclerView comes from the freshly inflated binding, so dividers are not stacked
        // across view recreations.
        fragmentBinding.topLeftCommands.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Command ids offered for the top-right button
        fragmentBinding.controlButtons.topRightCommand = appViewModel.topRightCommand(AppConfig.DEFAULT_TOP_RIGHT_COMMAND.toInt())
        // Built with the same rules as the top-left list, but it is a separate list, so changing
        // one does not change the other.
        val topRightCommands =
            mutableListOf(33, 34, 4, 21, 23, 35, 255, 40)
        if (AppConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) topRightCommands.add(16)
        if (appViewModel.currentDevice?.isMoto == true) {
            topRightCommands.add(50)
        } else if (appViewModel.currentDevice?.isStealthMode == true) {
            topRightCommands.add(50)
        }
        if (appViewModel.currentDevice?.isObdCodes == true && appViewModel.currentDevice?.withoutGsm == false) {
            topRightCommands.add(57857)
            topRightCommands.add(57856)
        }
        if (DateUtils.isExtendedProfileAvailable(requireContext()) && AppConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
            topRightCommands.add(0, 256)
        }
        // Only the listener type differs from the top-left setup.
        topRightAdapter = CommandsAdapter(topRightCommands, requireContext(), TopRightCommandListener(this))
        fragmentBinding.topRightCommands.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = topRightAdapter
        }
        fragmentBinding.topRightCommands.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Command ids offered for the bottom-left button
        fragmentBinding.controlButtons.bottomLeftCommand = appViewModel.bottomLeftCommand(AppConfig.DEFAULT_BOTTOM_LEFT_COMMAND.toInt())
        val bottomLeftCommands =
            mutableListOf(33, 34, 4, 21, 23, 35, 255, 40)
        if (AppConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) bottomLeftCommands.add(16)
        if (appViewModel.currentDevice?.isMoto == true) {
            bottomLeftCommands.add(50)
        } else if (appViewModel.currentDevice?.isStealthMode == true) {
            bottomLeftCommands.add(50)
        }
        if (appViewModel.currentDevice?.isObdCodes == true && appViewModel.currentDevice?.withoutGsm == false) {
            bottomLeftCommands.add(57857)
            bottomLeftCommands.add(57856)
        }
        // This condition has the same withoutGsm check as the other three lists.
        if (DateUtils.isExtendedProfileAvailable(requireContext()) && AppConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
            bottomLeftCommands.add(0, 256)
        }
        // Uses BottomLeftCommandHandler rather than a listener class, again bound to this
        // fragment.
        bottomLeftAdapter = CommandsAdapter(bottomLeftCommands, requireContext(), BottomLeftCommandHandler(this))
        fragmentBinding.bottomLeftCommands.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = bottomLeftAdapter
        }
        fragmentBinding.bottomLeftCommands.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Command ids offered for the bottom-right button
        fragmentBinding.controlButtons.bottomRightCommand = appViewModel.bottomRightCommand(AppConfig.DEFAULT_BOTTOM_RIGHT_COMMAND.toInt())
        val bottomRightCommands =
            mutableListOf(33, 34, 4, 21, 23, 35, 255, 40)
        if (AppConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) bottomRightCommands.add(16)
        if (appViewModel.currentDevice?.isMoto == true) {
            bottomRightCommands.add(50)
        } else if (appViewModel.currentDevice?.isStealthMode == true) {
            bottomRightCommands.add(50)
        }
        if (appViewModel.currentDevice?.isObdCodes == true && appViewModel.currentDevice?.withoutGsm == false) {
            bottomRightCommands.add(57857)
            bottomRightCommands.add(57856)
        }
        if (DateUtils.isExtendedProfileAvailable(requireContext()) && AppConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
            bottomRightCommands.add(0, 256)
        }
        // Uses BottomRightCommandHandler, bound to this fragment.
        bottomRightAdapter = CommandsAdapter(bottomRightCommands, requireContext(), BottomRightCommandHandler(this))
        fragmentBinding.bottomRightCommands.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = bottomRightAdapter
        }
        fragmentBinding.bottomRightCommands.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // The center button gets no selectable list here; its command is read straight from the
        // application view model.
        fragmentBinding.controlButtons.centerCommand = appViewModel.centerCommand
        // Called after all five commands are assigned, so the icons reflect the final values.
        fragmentBinding.controlButtons.refreshIcons()
        fragmentBinding.controlButtons.callback = CommandSelectionListener(this)
        // With no current device, no request is sent, and the observer gets nothing from this
        // screen's setup.
        appViewModel.currentDevice?.let {
            // The result comes back through paidBundlesGroupStateLiveData to paidBundlesObserver,
            // which was registered at the start of onViewCreated, before this request.
            profileViewModel.getPaidBundlesGroup(it.id)
        }
    }
}
