/*
 * Hosts a PIN creation screen and hides the activity's action bar while the fragment is attached.
 * After the view is inflated, a lock screen fragment is set up to create a code and placed in the
 * pinFragment container, with CreatePinListener(this) as its code-create callback.
 */
package ru.melritra.feature.settings.ui.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as NavIds
import app.config.StringRes
import app.pin.CreatePinListener
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import ru.melritra.connect.R.string as StringResources

class CreatePinFragment : Fragment() {

    /**
     * The host must be an AppCompatActivity, or the cast throws; hiding the action bar here pairs
     * with showing it again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_create_pin, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code has four digits and must be entered twice, the second time under the confirm
        // title, before it is accepted; the left button is labelled cancel.
        val builder = PFFLockScreenConfiguration.Builder(requireContext())
        builder.setTitle(getString(StringRes.create_pin_code_label))
            .setMode(PFFLockScreenConfiguration.MODE_CREATE)
            .setCodeLength(4)
            .setNextButton(getString(StringResources.next_label))
            .setNewCodeValidationTitle(getString(StringRes.confirm_pin_code_label))
            .setNewCodeValidation(true)
            .setLeftButton(getString(android.R.string.cancel))

        val lockScreenFragment = PFLockScreenFragment()
        lockScreenFragment.setConfiguration(builder.build())
        lockScreenFragment.setCodeCreateListener(CreatePinListener(this))

        // replace rather than add, so a recreated view swaps out any lock screen already in the
        // container instead of stacking a second one on top.
        childFragmentManager.beginTransaction()
            .replace(NavIds.pinFragment, lockScreenFragment, null)
            .commit()
    }
}
