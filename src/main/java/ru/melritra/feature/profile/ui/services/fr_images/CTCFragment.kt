/*
 * Runs an image-picking step that asks for two photos, on top of ImagePickerFragment. It gives the
 * base class a photo container, a maximum image count and a change listener built with this
 * fragment. The Next button goes to NextStepClickListener with step 9. Next starts hidden when the
 * offering data has no items. onResume shows it once the selected count equals the requirement and
 * sets the action bar title without home or up.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.picker2.ImagePickerFragment
import app.ui.binding.CtcFragmentBinding
import nextbutton.NextStepClickListener
import ru.melritra.connect.R.string as StringRes
import nextbutton.CtcNextButtonSetter
import nextbutton.LoadingListener

class CTCFragment : ImagePickerFragment() {
    /**
     * Serves both as maxImages and as the count that shows Next in onResume, so changing it
     * changes both.
     */
    val requiredPhotoCount = 2 // Требуется 2 фотографии
/**
 * Built once with this fragment and returned on every changeListener read.
 */
val photoListener = CtcNextButtonSetter(this@CTCFragment)
    lateinit var fragmentBinding: CtcFragmentBinding
    lateinit var imageContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = CtcFragmentBinding.inflate(inflater)
        // The container getter reads this, so it holds no value before onCreateView runs.
        imageContainer = fragmentBinding.llPhotos
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val changeListener: LoadingListener get() {
        return photoListener
    }
    override fun onResume() {
        super.onResume()
        // Exact match: with 2 required, 1 selected photo leaves Next as it was; this only ever
        // shows the button and never hides it.
        if (selectedImages.size == requiredPhotoCount) {
            fragmentBinding.btnNext.visibility = android.view.View.VISIBLE
        }
        if (StringRes.ctc_label > 0) {
            (activity as AppCompatActivity).supportActionBar?.title = getString(StringRes.ctc_label)
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener receives this fragment and 9; the sibling image steps pass 10 and 11.
        fragmentBinding.btnNext.setOnClickListener(NextStepClickListener(this, 9))
        // Hides Next when there are no offering items; onResume runs later and can show it again
        // once the photo count matches.
        if (getOfferingData().items.isEmpty()) {
            fragmentBinding.btnNext.visibility = android.view.View.GONE
        }
    }

    override val container: LinearLayout get() = imageContainer
    override val maxImages: Int get() = requiredPhotoCount
}
