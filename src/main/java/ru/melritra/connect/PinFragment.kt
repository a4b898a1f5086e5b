/*
 * Shows the PIN lock screen library fragment in authentication mode, nested in this fragment's
 * pinFragment container, for a 4-digit code with fingerprint offered automatically. The action bar
 * is hidden from attach to detach. While this fragment lives, back presses go to PinBackCallback,
 * and login results go to PinLockListener.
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

import app.pin.PinBackCallback
import app.pin.PinLockListener

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment

import ru.melritra.connect.R.id as NavIds
import app.config.StringRes

import databinding.PinFragmentBinding

class PinFragment : Fragment() {

    lateinit var binding: PinFragmentBinding

    /**
     * The cast throws if the host is not an AppCompatActivity, and onDetach shows the bar again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as the lifecycle owner, the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, PinBackCallback(this))
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PinFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A wrong code clears the digits entered, and the fingerprint prompt appears on its own
        // when the lock screen shows.
        val builder = PFFLockScreenConfiguration.Builder(requireContext())
                .setTitle(getString(StringRes.create_pin_code_label))
                .setMode(PFFLockScreenConfiguration.MODE_AUTH)
                .setUseFingerprint(true)
                .setAutoShowFingerprint(true)
                .setClearCodeOnError(true)
                .setCodeLength(4)

        val pinLockView = PFLockScreenFragment().also { fragment ->
            fragment.setConfiguration(builder.build())
            fragment.setLoginListener(PinLockListener(this))
        }

        // The child is replaced on every view creation, so after recreation a new lock screen
        // takes the place of any restored one.
        childFragmentManager.commit {
            replace(NavIds.pinFragment, pinLockView)
        }
    }
}
