/*
 * Runs an image-picking step that asks for one photo, on top of ImagePickerFragment. It gives the
 * base class the llPhotos container, a limit of one image and a change listener built with this
 * fragment. The Next button goes to NextStepClickListener with step 10. Next starts hidden when
 * the offering data has no items. onResume shows it once one image is selected and sets the action
 * bar title without home or up.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.picker2.ImagePickerFragment
import app.ui.binding.ClientCardFragmentBinding
import nextbutton.NextStepClickListener
import ru.melritra.connect.R.string as StringRes
import nextbutton.ClientCardNextButtonSetter
import nextbutton.LoadingListener

class ClientCardFragment : ImagePickerFragment() {
    /**
     * Serves both as maxImages and as the count that shows Next in onResume.
     */
    val requiredPhotoCount = 1 // Требуется 1 фотография
    /**
     * Built once with this fragment and returned on every changeListener read.
     */
    val photoListener = ClientCardNextButtonSetter(this@ClientCardFragment)

    lateinit var fragmentBinding: ClientCardFragmentBinding
    lateinit var imageContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = ClientCardFragmentBinding.inflate(inflater)
        // The container getter reads this, so it holds no value before onCreateView runs.
        imageContainer = fragmentBinding.llPhotos
        return fragmentBinding.rootView
    }

    override val changeListener: LoadingListener get() {
        return photoListener
    }

    override fun onResume() {
        super.onResume()
        // Exact match: Next appears only when exactly one image is selected; this line never hides
        // it.
        if (selectedImages.size == requiredPhotoCount) {
            fragmentBinding.btnNext.visibility = android.view.View.VISIBLE
        }
        if (StringRes.client_card_label > 0) {
            (activity as AppCompatActivity).supportActionBar?.title = getString(StringRes.client_card_label)
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the same llPhotos view that onCreateView already stored.
        imageContainer = fragmentBinding.llPhotos
        // The listener receives this fragment and 10, the step passed by this screen.
        fragmentBinding.btnNext.setOnClickListener(NextStepClickListener(this, 10))
        // Hides Next when there are no offering items; onResume runs afterwards and can show it
        // again.
        if (getOfferingData().items.isEmpty()) {
            fragmentBinding.btnNext.visibility = android.view.View.GONE
        }
    }

    override val container: LinearLayout get() = imageContainer
    override val maxImages: Int get() = requiredPhotoCount
}
