package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The base of the app's view models: a scope that lives until the view model is cleared. */
abstract class BaseViewModel : androidx.lifecycle.ViewModel() {
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    public override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
