package ru.melritra.common.viewModel.profile

import ru.melritra.common.livedata.LiveData

// Getter-call form of ProfileViewModel's bundles state, as its callers write it.

fun ProfileViewModel.getPaidBundlesGroupStateLiveData(): LiveData<BundlesViewModelState> = paidBundlesGroupStateLiveData
