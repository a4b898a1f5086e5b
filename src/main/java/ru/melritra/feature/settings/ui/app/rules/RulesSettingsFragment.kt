/*
 * Lists event rules for the current device and follows rule state from a view model that it shares
 * with the parent fragment. onAttach gets both view models. onViewCreated builds the event list,
 * registers rulesObserver and starts a load; the observer is removed again when the view or the
 * fragment goes away. A click on a list item goes to RulesSaveAction, and pull-to-refresh goes to
 * SwitchingCallback.
 */
package ru.melritra.feature.settings.ui.app.rules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarFragment
import app.concurrent.DateUtils
import app.config.StringRes
import app.dispatch.SwitchingCallback
import app.settings2.EventsAdapter
import app.settings2.RulesSaveAction
import app.settings2.RulesStateObserver
import app.ui.binding2.RulesSettingsBinding
import viewmodel.ViewModelLocator
import app.util.ListFactory
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.rules.RulesSettingsViewModel

class RulesSettingsFragment : BaseToolbarFragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var vm: RulesSettingsViewModel
    /**
     * Created once for each fragment instance, so the same observer object is added for each new
     * view and can be removed by identity.
     */
    val rulesObserver = RulesStateObserver(this)
    lateinit var fragmentBinding: RulesSettingsBinding
    lateinit var adapter: EventsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        appViewModel = ViewModelLocator.getFromActivity(requireActivity(), ApplicationViewModel::class.java)
        // Taken from the parent fragment, so this screen must be nested inside another fragment;
        // requireParentFragment throws otherwise.
        vm = ViewModelLocator.getFromParent(requireParentFragment(), RulesSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = RulesSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Pairs with addObserver in onViewCreated, so each view lifetime has one registration of
        // the observer.
        vm.rulesStateLiveData.removeObserver(rulesObserver)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        vm.rulesStateLiveData.removeObserver(rulesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event codes shown in the list, in this display order; the list must be mutable because
        // the tablet case appends to it.
        val actions = ListFactory.createList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 37, 32, 33, 250)

        // When DateUtils.isTablet is true, 510 is appended, which gives 23 entries instead of 22.
        if (DateUtils.isTablet(requireContext())) {
            actions.add(510)
        }
        adapter = EventsAdapter(requireContext(), actions, clickListener = RulesSaveAction(this))
        fragmentBinding.rulesList.layoutManager = LinearLayoutManager(activity)
        fragmentBinding.rulesList.adapter = adapter
        vm.rulesStateLiveData.addObserver(rulesObserver)

        // Without a current device no load is started; otherwise the device id and mobileId are
        // passed to the view model.
        appViewModel.currentDevice?.let {
            this.vm.load(it.id, appViewModel.mobileId)
        }
        // The refresh gesture is handled by SwitchingCallback, built from this fragment and the
        // value 23.
        fragmentBinding.swipeRefresh.setOnRefreshListener(SwitchingCallback(this, 23))
    }

    override fun getTitleRes(): Int =
        StringRes.push_settings_rules_label

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }
}
