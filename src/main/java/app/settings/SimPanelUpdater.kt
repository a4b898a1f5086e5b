/*
 * Reacts to status updates by highlighting the active SIM panel and by writing each SIM's phone
 * number into the settings fragment's views, with the balance added when the app view model allows
 * it. As a (StatusViewModelState) -> Unit, it can be passed anywhere such a listener is expected.
 */
package app.settings

import app.format.formatBalance as toDisplayString
import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.feature.settings.ui.SettingsFragment

class SimPanelUpdater(
    private val fragment: SettingsFragment
) : (StatusViewModelState) -> Unit {
    override fun invoke(state: StatusViewModelState) {
        // Returning early for a fragment that is not added also keeps requireContext below from
        // throwing.
        if (!fragment.isAdded) return

        if (state !is UpdatesStatusReceivedViewModelState) return
        val status = state.status ?: return

        val b = fragment.fragmentBinding

        // activeSim 0 shows the first panel at full opacity and enabled, and dims the second to
        // 0.3 and disables it. A value of 1 does the reverse, and any other value dims and
        // disables both.
        b.sim1Panel?.alpha = if (status.activeSim == 0) 1.0f else 0.3f
        b.sim2Panel?.alpha = if (status.activeSim == 1) 1.0f else 0.3f

        b.sim1Panel?.isEnabled = status.activeSim == 0
        b.sim2Panel?.isEnabled = status.activeSim == 1

        val balanceVisible = fragment.appViewModel.balanceVisible
        if (balanceVisible) {
            b.sim1?.let { tv ->
                // The first SIM is numbered only when a second one is present
                val simLabel = if (!fragment.phone2.isNullOrEmpty()) "SIM1  " else "SIM  "
                // A null phone1 becomes an empty string. A null balance1 leaves the text ending in
                // " • " with nothing after it.
                tv.text = simLabel + (fragment.phone1 ?: "") + " • " +
                        (status.balance1?.toDisplayString(fragment.requireContext()) ?: "")
            }
            // When phone2 is null or empty, the second label is not written and keeps whatever
            // text it had.
            if (!fragment.phone2.isNullOrEmpty()) {
                b.sim2?.let { tv ->
                    tv.text = "SIM2  " + (fragment.phone2 ?: "") + " • " +
                            (status.balance2?.toDisplayString(fragment.requireContext()) ?: "")
                }
            }
        } else {
            b.sim1?.let { tv ->
                val simLabel = if (!fragment.phone2.isNullOrEmpty()) "SIM1  " else "SIM  "
                tv.text = simLabel + (fragment.phone1 ?: "")
            }
            if (!fragment.phone2.isNullOrEmpty()) {
                b.sim2?.let { tv ->
                    tv.text = "SIM2  " + (fragment.phone2 ?: "")
                }
            }
        }
    }
}
