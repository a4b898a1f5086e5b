package ru.melritra.feature.profile.ui.services.fr_images

import app.picker2.ImagePickerFragment
import ru.melritra.feature.profile.models.OfferingData

/** The application the photo step was opened with (set in the picker's onViewCreated). */
fun ImagePickerFragment.getOfferingData(): OfferingData = offeringData

/** The photos the application already carries from the earlier steps. */
val OfferingData.items: List<String> get() = imageList
