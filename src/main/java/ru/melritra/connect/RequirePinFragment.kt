/*
 * Asks the user to create a 4-digit PIN. It shows a message dialog with the app name and the
 * required-PIN text, then nests the lock screen library fragment in create mode in the pinFragment
 * container. The new code must be entered a second time under the confirmation title, and the
 * created code goes to RequirePinListener. The action bar is hidden from attach to detach, and no
 * back callback is registered here.
 */
package ru.melritra.connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import ru.melritra.connect.R.layout as LayoutIds
import app.pin.RequirePinListener
import ru.melritra.connect.R.string as StringIds
import ru.melritra.connect.R.id as ViewIds

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment

import app.config.StringRes

import ru.melritra.connect.R.string as StringResources

import app.concurrent.DateUtils

class RequirePinFragment : Fragment() {

    /**
     * The cast throws if the host is not an AppCompatActivity, and onDetach shows the bar again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Inflating against the container without attaching keeps the container's layout parameters
     * and leaves adding the view to the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_require_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DateUtils.showMessageDialog(this, getString(StringIds.app_name), getString(StringIds.required_pin_message))

        // setNewCodeValidation makes the user repeat the code under the confirmation title before
        // the listener gets it. The left button carries the system cancel label.
        val builder = PFFLockScreenConfiguration.Builder(requireContext())
                .setTitle(getString(StringRes.create_pin_code_label))
                .setMode(PFFLockScreenConfiguration.MODE_CREATE)
                .setCodeLength(4)
                .setNextButton(getString(StringResources.next_label))
                .setNewCodeValidationTitle(getString(StringRes.confirm_pin_code_label))
                .setNewCodeValidation(true)
                .setLeftButton(getString(android.R.string.cancel))

        val pinLockView = PFLockScreenFragment().also { fragment ->
            fragment.setConfiguration(builder.build())
            fragment.setCodeCreateListener(RequirePinListener(this))
        }

        // Replacing the child on every view creation puts a fresh create-mode screen in place of
        // any restored one.
        childFragmentManager.commit {
            replace(ViewIds.pinFragment, pinLockView)
        }
    }
}
