/*
 * The final application step. On Next it stores the marks text into the offering data read from
 * the arguments and starts the upload in the fragment's lifecycle scope. showProgress and
 * hideProgress toggle the progress row and need fragmentBinding to be set first.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseToolbarFragment
import app.ui.binding.SpecialMarksBinding
import kotlinx.coroutines.launch
import profilesubmit.ZipAndUploadCoroutine
import ru.melritra.feature.profile.models.OfferingData

/** The last step of the satellite application: special marks, then the application and its photos are sent. */
class SpecialMarksFragment : BaseToolbarFragment() {

    lateinit var fragmentBinding: SpecialMarksBinding
    lateinit var offeringData: OfferingData

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = SpecialMarksBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.btnNext.setOnClickListener {
            offeringData.marks = fragmentBinding.marks.text.toString()
            // lifecycleScope belongs to the fragment, not to its view, so the upload is cancelled
            // when the fragment is destroyed. Every tap launches its own coroutine.
            lifecycleScope.launch { ZipAndUploadCoroutine(this@SpecialMarksFragment).upload() }
        }
    }

    fun showProgress(text: String) {
        fragmentBinding.tvProgress.text = text
        fragmentBinding.llProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        fragmentBinding.llProgress.visibility = View.GONE
    }
}
