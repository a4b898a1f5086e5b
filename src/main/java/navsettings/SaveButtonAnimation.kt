package navsettings

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment

class SaveButtonAnimation(private val fragment: NavMainSettingsFragment) {

    // Shows the success state for a second, then returns the button to its initial state.
    suspend fun animate() {
        // A null save button skips each step, but both delays still elapse, two seconds in total.
        delay(1000)
        fragment.fragmentBinding.saveButton?.loadingSuccessful()
        delay(1000)
        fragment.fragmentBinding.saveButton?.reset()
    }
}
