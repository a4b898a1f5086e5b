/*
 * Base fragment that collects up to maxImages images from the gallery or camera, shows them in
 * container and tells changeListener whether the limit is reached. onCreate pairs four result
 * launchers with PickerResultCallback instances. Gallery Uris are copied off the main thread in
 * processPickedUris, camera results arrive as file paths, and both end in addImages.
 * selectedImages is the shared state that addImages appends to and rebuildImageViews redraws from.
 */
package app.picker2

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.concurrent.DateUtils
import app.concurrent.showMessage
import app.concurrent.loadDrawable
import extensions.dp
import extensions.loadImage
import extensions.newImageView
import ru.melritra.connect.R.drawable as DrawableRes
import ru.melritra.connect.R.string as StringRes
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nextbutton.LayoutType
import nextbutton.LoadingListener
import ru.melritra.feature.profile.models.OfferingData

abstract class ImagePickerFragment : Fragment() {
    /**
     * Paths in insertion order; addImages checks the size before each add, so this never grows
     * past maxImages.
     */
    val selectedImages = ArrayList<String>()
    lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Set by CameraHelper.launchCamera just before the camera starts; the camera callback reads
     * and clears it.
     */
    var cameraOutputFile: File? = null
    lateinit var offeringData: OfferingData

    abstract val maxImages: Int
    abstract val container: LinearLayout
    abstract val changeListener: LoadingListener
    open val layoutType: LayoutType = LayoutType.HORIZONTAL

    /**
     * Final so that subclasses cannot skip these registrations, which the Activity Result API
     * accepts only before the fragment is started.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PickMultipleVisualMedia needs a limit above 1, so maxImages = 1 uses the single picker,
        // and the callback wraps its nullable Uri in a list.
        galleryLauncher = if (maxImages > 1) {
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxImages),
                PickerResultCallback(this, PickerResultCallback.TYPE_MULTI_GALLERY),
            )
        } else {
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                PickerResultCallback(this, PickerResultCallback.TYPE_SINGLE_GALLERY),
            )
        }
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            PickerResultCallback(this, PickerResultCallback.TYPE_CAMERA),
        )
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PickerResultCallback(this, PickerResultCallback.TYPE_CAMERA_PERMISSION),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rebuildImageViews()
        offeringData = OfferingData.fromBundle(arguments)
    }

    /**
     * Adds paths until the limit, shows the limit message once per rejected path and rebuilds once
     * at the end. Example: maxImages 5 with 4 selected and 3 new paths adds the first and shows
     * the message twice.
     */
    fun addImages(paths: List<String>) {
        paths.forEach {
            if (selectedImages.size < maxImages) {
                selectedImages.add(it)
            } else {
                DateUtils.showMessage(
                    this,
                    getString(StringRes.images_limit_message, maxImages),
                    false,
                )
            }
        }

        rebuildImageViews()
    }

    fun pickImage() {
        if (selectedImages.size >= maxImages) {
            DateUtils.showMessage(
                this,
                getString(StringRes.images_required_message, maxImages),
                false,
            )
            return
        }
        CameraHelper.showImageSourceDialog(this)
    }

    /**
     * Drops every view in container and rebuilds from selectedImages. It ends with isFull(true),
     * so fullness is reported without a message.
     */
    fun rebuildImageViews() {
        container.removeAllViews()
        val images = selectedImages

        // In VERTICAL_2_COL each index takes the pair (2·index, 2·index+1), and indices past half
        // the size add nothing. Example: 3 images give rows for (0,1) and (2, none), while index 2
        // is skipped.
        images.indices.forEach { index ->
            if (layoutType == LayoutType.VERTICAL_2_COL) {
                // по два изображения в строке
                val second = index * 2 + 1
                val first = index * 2

                val mark = if (second < images.size) images[second] else null
                val mla = if (first < images.size) images[first] else null
                if (mark != null || mla != null) {


                    val linearLayoutOuter = LinearLayout(requireContext())
                    // The row is added before its layoutParams are read, because addView gives it
                    // LinearLayout.LayoutParams and the cast would fail on null. Inserting at
                    // index 0 places each later row above the earlier ones.
                    container.addView(linearLayoutOuter, 0)
                    linearLayoutOuter.layoutParams = (linearLayoutOuter.layoutParams as LinearLayout.LayoutParams).apply {
                        height = dp(140)
                        width = dp(280)
                        setMargins(dp(10), dp(10), dp(10), dp(10))
                    }

                    val imageViewLeft = ImageView(requireContext()).apply {
                        linearLayoutOuter.addView(this, 0)
                        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                            setMargins(dp(10), dp(10), dp(10), dp(10))
                            height = dp(120)
                            width = dp(120)
                        }
                        id = IMAGE_VIEW_ID_1
                    }

                    val imageViewRight = ImageView(requireContext()).apply {
                        // Also inserted at index 0, so this view ends up before the one created
                        // just above it in the row.
                        linearLayoutOuter.addView(this, 0)
                        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                            setMargins(dp(10), dp(10), dp(10), dp(10))
                            height = dp(120)
                            width = dp(120)
                        }
                        id = IMAGE_VIEW_ID_2
                    }

                    // The lookup is scoped to this row, so the ids repeated in every row resolve
                    // to this row's own two views.
                    val view1 = linearLayoutOuter.findViewById<ImageView>(IMAGE_VIEW_ID_1)
                    val view2 = linearLayoutOuter.findViewById<ImageView>(IMAGE_VIEW_ID_2)

                    if (mla != null) loadImage(mla, view1)
                    if (mark != null) loadImage(mark, view2)
                }
            } else {
                loadImage(images[index], newImageView())
            }

        }

        // Добавляем кнопку камеры, если есть место
        if (layoutType == LayoutType.HORIZONTAL && images.size < maxImages) {
            newImageView().apply {
                setImageDrawable(
                    DateUtils.loadDrawable(DrawableRes.ic_camera, requireContext()),
                )
                background = DateUtils.loadDrawable(DrawableRes.camera_button, requireContext())
                setOnClickListener { pickImage() }
            }
        }
        changeListener.onFullChanged(isFull(true))
    }


    fun processPickedUris(uris: List<Uri>) {
        // An empty list, such as from a cancelled picker, changes nothing.
        if (uris.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // выбранные изображения обрабатываются в фоновом потоке
            val copied = withContext(Dispatchers.IO) {
                processPickedImageUris(uris, requireContext())
            }
            // Fewer returned paths than Uris means some could not be processed; the rest are still
            // added.
            if (copied.size < uris.size) {
                DateUtils.showMessage(this@ImagePickerFragment, getString(StringRes.images_load_error_message), false)
            }
            addImages(copied)
        }
    }

    /**
     * Example: with maxImages 3 and 1 selected, isFull(false) returns false and shows the message
     * with 1 and 3, while isFull(true) returns false silently.
     */
    fun isFull(shouldErrorMsg: Boolean): Boolean {
        val selectedImages = selectedImages
        val isFull = selectedImages.size >= maxImages
        // сообщение показывается только при shouldErrorMsg == false
        if (!isFull && !shouldErrorMsg) {
            DateUtils.showMessage(
                this,
                getString(StringRes.images_added_message, selectedImages.size, maxImages),
                false,
            )
        }
        return isFull
    }

    fun buildResultBundle(): Bundle {
        // Appends to offeringData's list rather than replacing it, so each further call adds the
        // same paths again.
        offeringData.imageList.addAll(selectedImages)
        return offeringData.toBundle()
    }


    companion object {
        const val IMAGE_VIEW_ID_1 = 0x01
        const val IMAGE_VIEW_ID_2 = 0x02
    }
}
