package app.control2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.history.HistoryFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melritra.connect.R

/** What the control page watches over its lifetime: whether the history sheet is asked for. */
object LifecycleObservers {
    val historyBottomSheetVisibility = MutableStateFlow(false)
}

/** The Bluetooth device the user has chosen; a new one starts the control page afresh. */
object BluetoothEventsSource {
    val selectedDeviceLiveData = MutableStateFlow<String?>(null)
}

object HistoryRouter {
    /** Asks the control page to show the device's last events in its sheet. */
    fun performOpenStatusFragment(fragment: Fragment) {
        LifecycleObservers.historyBottomSheetVisibility.value = true
    }
}

/** A bottom sheet with the device's last events; closing it withdraws the request. */
class HistoryBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.historySheetContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.historySheetContainer, HistoryFragment()).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LifecycleObservers.historyBottomSheetVisibility.value = false
    }
}
