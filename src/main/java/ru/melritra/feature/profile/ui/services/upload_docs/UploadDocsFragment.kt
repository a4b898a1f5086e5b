/*
 * Shows a screen for picking up to ten document images, laid out in two columns inside llPhotos,
 * built on ImagePickerFragment, which reads maxImages, layoutType, container and changeListener
 * from this subclass. onCreateView inflates the binding. onViewCreated gets the profile view model
 * from the parent fragment and registers profileStateObserver on its profile state, and
 * onDestroyView unregisters it. Upload progress and profile-state reactions go through
 * LoadingCallback and ProfileStateHandler, both built with this fragment.
 */
package ru.melritra.feature.profile.ui.services.upload_docs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.picker2.ImagePickerFragment
import app.ui.binding.UploadDocsBinding
import app.uploaddocs.LoadingCallback
import app.uploaddocs.ProfileStateHandler
import app.uploaddocs.UploadDocsClickListener
import ru.melritra.connect.R.string as StringRes
import viewmodel.resolveViewModel
import nextbutton.LoadingListener
import nextbutton.LayoutType as StatusObserver
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.models.UploadDocsData

class UploadDocsFragment : ImagePickerFragment() {

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * These helpers take the fragment explicitly and read fragmentBinding, so they must run
         * only after onCreateView has assigned it. The ?. on tvProgress and llProgress skips the
         * update when that binding field is null.
         */
        fun showProgress(fragment: UploadDocsFragment, text: String) {
            fragment.fragmentBinding.tvProgress?.text = text
            fragment.fragmentBinding.llProgress?.visibility = View.VISIBLE
        }

        fun hideProgress(fragment: UploadDocsFragment) {
            fragment.fragmentBinding.llProgress?.visibility = View.GONE
        }

    }

    lateinit var profileViewModel: ProfileViewModel
    var applicationViewModel: ApplicationViewModel? = null

    lateinit var fragmentBinding: UploadDocsBinding
    lateinit var imageContainer: LinearLayout

    override val maxImages = 10
    override val layoutType = StatusObserver.VERTICAL_2_COL

    override val container: LinearLayout get() = imageContainer

    val docsData = UploadDocsData()

    /**
     * Both are created with the fragment itself at construction time, so they exist before any
     * view does. uploadCallback is what changeListener hands to the picker base class.
     */
    val uploadCallback = LoadingCallback(this)
    val profileStateObserver = ProfileStateHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = UploadDocsBinding.inflate(inflater)
        imageContainer = fragmentBinding.llPhotos
        return fragmentBinding.root
    }

    /**
     * Removing the observer here pairs with its registration in onViewCreated. profileViewModel is
     * lateinit, so this needs onViewCreated to have run first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.profileStateLiveData.removeObserver(profileStateObserver)
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when the resource id is positive. Each cast throws
        // ClassCastException if the host activity is not an AppCompatActivity.
        if (StringRes.upload_images_label > 0)
            (activity as AppCompatActivity).supportActionBar?.title = getString(StringRes.upload_images_label)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel = requireParentFragment().resolveViewModel(ProfileViewModel::class.java)
        applicationViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        profileViewModel.profileStateLiveData.addObserver(profileStateObserver)
        imageContainer = fragmentBinding.llPhotos
        // The same listener class serves both buttons, and the second argument tells them apart: 0
        // for btnNext, 1 for btnAdd.
        fragmentBinding.btnNext.setOnClickListener(UploadDocsClickListener(this, 0))
        fragmentBinding.btnAdd.setOnClickListener(UploadDocsClickListener(this, 1))
    }

    override val changeListener: LoadingListener get() = uploadCallback

}
