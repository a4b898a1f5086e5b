/*
 * Loads and changes the user's account data through ProfileRepository and publishes each result on
 * its own LiveData: the profile, the paid-bundle groups, the paid bundles, the call-back request
 * and the web PIN. Every public call but supportAppeal starts a coroutine through the private
 * launch helper; some post a loading state first, and each then posts a loaded or error state
 * built from the repository's Response. Buying a bundle reports on the group LiveData and, after a
 * success for a non-negative device id, reloads the groups. supportAppeal instead suspends and
 * returns its result.
 */
package ru.melritra.common.viewModel.profile

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.createContext
import ru.melritra.common.data.mappers.bundles.PaidBundleGroupMapper
import ru.melritra.common.data.repository.profile.ProfileRepository
import ru.melritra.common.data.source.network.entity.bundles.ApiGetPaidBundlesRequest
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundlesBuyRequest
import ru.melritra.common.data.source.network.entity.profile.ApiGeneratePinRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserContact
import ru.melritra.common.data.source.network.entity.profile.ApiUserContactsRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileRequest
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfileResponse
import ru.melritra.common.data.source.network.entity.sputnik.ApiSputnikBackCallRequest
import ru.melritra.common.data.source.network.entity.support.AppealRequest
import ru.melritra.common.data.source.network.entity.support.AppealResponse
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.InjectorCommon
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.bundles.PaidBundle
import ru.melritra.common.domain.entity.profile.UserProfile
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import viewmodel.BaseViewModel

/** The profile screen: the user's names, balance and contacts, the paid services, the PIN for the web. */
class ProfileViewModel : BaseViewModel() {
    private val profileRepository: ProfileRepository = KodeinInjector.direct().instance()
    private val groupMapper = PaidBundleGroupMapper()

    private val _profileStateLiveData = MutableLiveData<ProfileViewModelState>(LoadingProfileViewModelState())
    val profileStateLiveData: LiveData<ProfileViewModelState> = _profileStateLiveData.readOnly()

    private val _paidBundlesGroupStateLiveData = MutableLiveData<BundlesViewModelState>(LoadingBundlesGroupViewModelState())
    val paidBundlesGroupStateLiveData: LiveData<BundlesViewModelState> = _paidBundlesGroupStateLiveData.readOnly()

    /**
     * Starts in the group-loading state, the same class the groups LiveData starts with.
     */
    private val _paidBundlesStateLiveData = MutableLiveData<BundlesViewModelState>(LoadingBundlesGroupViewModelState())
    val paidBundlesStateLiveData: LiveData<BundlesViewModelState> = _paidBundlesStateLiveData.readOnly()

    /**
     * Stays null until sputnikBackCall gets a reply.
     */
    private val _sputnikBackCallStateLiveData = MutableLiveData<SputnikBackCallViewModelState?>(null)
    val sputnikBackCallStateLiveData: LiveData<SputnikBackCallViewModelState?> = _sputnikBackCallStateLiveData.readOnly()

    private val _pinStateLiveData = MutableLiveData<String?>(null)
    val pinStateLiveData: LiveData<String?> = _pinStateLiveData.readOnly()

    /**
     * Passes ProfileViewModel+name to createContext with the default dispatcher and runs block in
     * viewModelScope.
     */
    private fun launch(name: String, block: suspend () -> Unit) =
        viewModelScope.launch(createContext("ProfileViewModel+$name", defaultDispatcher)) { block() }

    /** The profile with the main phone (contact type 1) and e-mail (type 2) among the contacts. */
    fun load() = launch("load") {
        _profileStateLiveData.postValue(LoadingProfileViewModelState())
        // The contacts are asked for only after a successful profile reply; an error reports the
        // profile call's code and message.
        when (val response = profileRepository.get(ApiUserProfileRequest()) as Response<*>) {
            is Response.Error -> _profileStateLiveData.postValue(ProfileErrorViewModelState(response.code, response.message))
            is Response.Success -> {
                // response may be null inside the reply, and each name and the balance then come
                // out null.
                val profile = (response.data as ApiUserProfileResponse).response
                // Any non-Success contacts reply becomes an empty list, so the profile still loads
                // without contacts. Main contacts sort first, a missing is_main counting as 0, and
                // the sort is stable; e.g. is_main null, 1, 0 orders the 1 first, then null, then
                // 0, so firstOrNull picks a main phone and e-mail when there are several.
                @Suppress("UNCHECKED_CAST")
                val contacts = ((profileRepository.getContacts(ApiUserContactsRequest()) as? Response.Success<*>)?.data
                    as? List<ApiUserContact>).orEmpty().sortedByDescending { it.is_main ?: 0 }
                _profileStateLiveData.postValue(
                    ProfileLoadedViewModelState(
                        UserProfile(
                            name = profile?.name_i,
                            lastName = profile?.name_f,
                            secondName = profile?.name_o,
                            balance = profile?.balance,
                            contactEmail = contacts.firstOrNull { it.type == 2 }?.value,
                            contactPhone = contacts.firstOrNull { it.type == 1 }?.value,
                        )
                    )
                )
            }
        }
    }

    fun getPaidBundlesGroup(deviceId: Long) = launch("getPaidBundlesGroup") {
        _paidBundlesGroupStateLiveData.postValue(LoadingBundlesGroupViewModelState())
        val request = ApiGetPaidBundlesRequest(deviceId, InjectorCommon.localeProvider.systemLocale)
        // A success keeps the reply's map keys and runs each group through groupMapper.
        when (val response = profileRepository.getPaidBundlesGroup(request)) {
            is Response.Error -> _paidBundlesGroupStateLiveData.postValue(BundlesGroupErrorViewModelState(response.code, response.message))
            is Response.Success -> _paidBundlesGroupStateLiveData.postValue(BundlesGroupLoadedViewModelState(response.data.mapValues { groupMapper.transform(it.value) }))
        }
    }

    /**
     * Unlike the groups call, posts no loading state first, and its errors use the group error
     * state.
     */
    fun getPaidBundles(deviceId: Long) = launch("getPaidBundles") {
        val request = ApiGetPaidBundlesRequest(deviceId, InjectorCommon.localeProvider.systemLocale)
        // A reply with no response list posts BundlesLoadedViewModelState(null).
        when (val response = profileRepository.getPaidBundles(request)) {
            is Response.Error -> _paidBundlesStateLiveData.postValue(BundlesGroupErrorViewModelState(response.code, response.message))
            is Response.Success -> _paidBundlesStateLiveData.postValue(BundlesLoadedViewModelState(response.data.response?.map { PaidBundle(it.id, it.name, it.period, it.price) }))
        }
    }

    /** Buys the bundle, then reloads the device's paid services so the screens show the new state. */
    fun payPaidBundles(deviceId: Long?, id: Int, range: String? = null) = launch("payPaidBundles") {
        // Purchase progress and outcome go to the group LiveData, not the bundles one.
        _paidBundlesGroupStateLiveData.postValue(BundlesPayProcessingViewModelState())
        // A negative deviceId is sent as null, like a null one; e.g. -1 buys with no device.
        when (val response = profileRepository.paidBundlesBuy(ApiPaidBundlesBuyRequest(id, deviceId?.takeIf { it >= 0 }, range))) {
            is Response.Error -> _paidBundlesGroupStateLiveData.postValue(BundlesPayFailureViewModelState(response.code, response.message))
            is Response.Success -> {
                _paidBundlesGroupStateLiveData.postValue(BundlesPaySuccessViewModelState())
                // The reload is a new coroutine that posts loading, then the groups, on the same
                // LiveData, soon replacing the success state; a null or negative id reloads
                // nothing.
                deviceId?.takeIf { it >= 0 }?.let { getPaidBundlesGroup(it) }
            }
        }
    }

    fun generatePin() = launch("generatePin") {
        val response = profileRepository.generatePin(ApiGeneratePinRequest())
        // A failure posts nothing and leaves the last PIN, or null, in pinStateLiveData.
        if (response is Response.Success) _pinStateLiveData.postValue(response.data.code)
    }

    /** Opens a support appeal for the device; answers the appeal the server opened, or null. */
    suspend fun supportAppeal(deviceId: Long): String? = withContext(createContext("ProfileViewModel+supportAppeal", defaultDispatcher)) {
        (profileRepository.supportAppeal(AppealRequest(deviceId)) as? Response.Success<AppealResponse>)?.data?.appealId
    }

    /** Asks the security service to call back; the answer comes in [sputnikBackCallStateLiveData]. */
    fun sputnikBackCall(name: String?, phone: String?, email: String?, schedule: String?, comment: String?) = launch("sputnikBackCall") {
        // The system locale is sent along; every field may be null and goes out as given.
        val request = ApiSputnikBackCallRequest(name, phone, email, schedule, comment, InjectorCommon.localeProvider.systemLocale)
        when (val response = profileRepository.sputnikBackCall(request)) {
            is Response.Error -> _sputnikBackCallStateLiveData.postValue(SputnikBackCallErrorViewModelState(response.message))
            is Response.Success -> _sputnikBackCallStateLiveData.postValue(SputnikBackCallSuccessViewModelState())
        }
    }
}
