/*
 * Every lookup ends in ViewModelProvider(owner)[modelClass]. That call returns the instance the
 * owner's store already holds for the class, or creates one with the owner's default factory. The
 * scope therefore comes only from the owner passed: an activity gives one instance shared by its
 * fragments, and a fragment gives its own, whichever alias is called. The aliases and top-level
 * functions below add nothing beyond that call.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Finds a screen's view model, scoped to the activity or fragment given. The screens call it under
 * many names; all are `get`.
 */
object ViewModelLocator {
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T = ViewModelProvider(owner)[modelClass]

    /**
     * The name does not enforce a scope: activityScoped given a fragment returns a fragment-scoped
     * model.
     */
    @JvmStatic fun <T : ViewModel> activityScoped(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> activityViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> forActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> forFragment(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> fromActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> fromFragment(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> getActivityViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> getFragmentViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> getFromActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> getFromParent(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> obtain(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> ofActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> ofFragment(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> parentFragmentViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> parentScoped(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> parentViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> provideForActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
    @JvmStatic fun <T : ViewModel> provideForFragment(owner: ViewModelStoreOwner, modelClass: Class<T>) = get(owner, modelClass)
}

/**
 * Receiver forms for Kotlin callers. A second call with the same owner and class returns the first
 * instance.
 */
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(modelClass: Class<T>) = ViewModelLocator.get(this, modelClass)

fun <T : ViewModel> ViewModelStoreOwner.resolveViewModel(modelClass: Class<T>) = ViewModelLocator.get(this, modelClass)

fun <T : ViewModel> locateFromActivity(owner: ViewModelStoreOwner, modelClass: Class<T>) = ViewModelLocator.get(owner, modelClass)

fun <T : ViewModel> locateFromFragment(owner: ViewModelStoreOwner, modelClass: Class<T>) = ViewModelLocator.get(owner, modelClass)
