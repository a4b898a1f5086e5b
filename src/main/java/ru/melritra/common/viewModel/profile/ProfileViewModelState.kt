/*
 * Sealed state hierarchies that a profile view model publishes to its screens: one for loading the
 * profile, one for loading bundle groups and paying for bundles, and one for the call-back
 * request. Each state is a subclass, so a when over a hierarchy can cover every case. Data classes
 * carry results or an error code and message, all nullable, while the bare classes only mark a
 * phase.
 */
package ru.melritra.common.viewModel.profile

import ru.melritra.common.domain.entity.bundles.PaidBundle
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.profile.UserProfile

/** The user's profile. */
sealed class ProfileViewModelState

/**
 * A plain class, not a data class, so two instances never compare equal: each new loading state is
 * a distinct value.
 */
class LoadingProfileViewModelState : ProfileViewModelState()

data class ProfileLoadedViewModelState(val profile: UserProfile?) : ProfileViewModelState()

data class ProfileErrorViewModelState(val code: Int?, val message: String?) : ProfileViewModelState()

/** The paid services of a device and their purchase. */
sealed class BundlesViewModelState

class LoadingBundlesGroupViewModelState : BundlesViewModelState()

/**
 * The map may be null as well as empty, so readers must handle both.
 */
data class BundlesGroupLoadedViewModelState(val groups: Map<String, PaidBundleGroup>?) : BundlesViewModelState()

data class BundlesGroupErrorViewModelState(val code: Int?, val message: String?) : BundlesViewModelState()

data class BundlesLoadedViewModelState(val bundles: List<PaidBundle>?) : BundlesViewModelState()

/**
 * Processing, success and failure follow one payment, with failure carrying the code and message.
 */
class BundlesPayProcessingViewModelState : BundlesViewModelState()

class BundlesPaySuccessViewModelState : BundlesViewModelState()

data class BundlesPayFailureViewModelState(val code: Int?, val message: String?) : BundlesViewModelState()

/** A call-back request to the security service. */
sealed class SputnikBackCallViewModelState

class SputnikBackCallSuccessViewModelState : SputnikBackCallViewModelState()

data class SputnikBackCallErrorViewModelState(val message: String?) : SputnikBackCallViewModelState()
