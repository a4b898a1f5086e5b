/*
 * Maps settings view-model states onto the rules screen. Loading and saving show the loading view
 * and hide the list. Failure restores the list and reports the error. A loaded state pushes the
 * enabled event ids into the adapter. Nothing is touched unless the fragment is added.
 */
package app.settings2

import android.view.View
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.viewModel.settings.FailLoadRulesViewModelState
import ru.melritra.common.viewModel.settings.LoadedRulesViewModelState
import ru.melritra.common.viewModel.settings.LoadingRulesViewModelState
import ru.melritra.common.viewModel.settings.SavingRulesViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

class RulesStateObserver(val fragment: RulesSettingsFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        if (fragment.isAdded) {
            // The pull-to-refresh spinner is stopped for every state that arrives while the
            // fragment is added, before the state is dispatched.
            fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
            when (state) {
                is LoadingRulesViewModelState -> {
                    fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                    fragment.fragmentBinding.rulesList?.visibility = View.GONE
                }

                is SavingRulesViewModelState -> {
                    fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                    fragment.fragmentBinding.rulesList?.visibility = View.GONE
                }

                is FailLoadRulesViewModelState -> {
                    fragment.fragmentBinding.loadingView?.visibility = View.GONE
                    fragment.fragmentBinding.rulesList?.visibility = View.VISIBLE

                    // The error code is shown even when no message accompanies it.
                    fragment.showErrorCode(state.code)

                    val error = state.message
                    // The alert appears only for a non-null, non-empty message and is titled with
                    // the error label.
                    if (!error.isNullOrEmpty()) {
                        showAlert(
                            fragment,
                            fragment.getString(StringResources.error_label),
                            error,
                        )
                    }
                }
                is LoadedRulesViewModelState -> {
                    fragment.fragmentBinding.loadingView?.visibility = View.GONE
                    fragment.fragmentBinding.rulesList.visibility = View.VISIBLE
                    // A loaded state with null events keeps the adapter's current list.
                    if (state.events != null) {
                        // toMutableList makes a copy, so later switch toggles do not change the
                        // state's list; every row is then rebound from it.
                        fragment.adapter.enabledEvents = state.events!!.toMutableList()
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }
}
