/*
 * Waits 700 ms, pops the top destination from the activity's nav host, then opens the devices or
 * login graph with the default navigation options.
 */
package app.profile.callbacks

import androidx.navigation.findNavController
import kotlinx.coroutines.delay
import ru.melritra.connect.R.id as DevicesNavGraphIds
import feature.profile.BuildConfig
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import ru.melritra.feature.profile.ui.ProfileFragment

/**
 * Через 700 мс закрывает текущий экран и открывает граф устройств
 * (если GSM не поддерживается) или граф входа.
 */
suspend fun ProfileFragment.navigationSetupCoroutine() {
    delay(700)
    // The pop runs before navigating, so the new graph replaces the current screen instead of
    // stacking on it.
    requireActivity().findNavController(DevicesNavGraphIds.nav_host_fragment).popBackStack()
    val graph = if (BuildConfig.IS_NO_GSM_SUPPORTED) {
        DevicesNavGraphIds.feature_devices_nav_graph
    } else {
        DevicesNavGraphIds.feature_login_nav_graph
    }
    navigateWithOptions(
        DefaultNavOptions,
        true,
        requireActivity().findNavController(DevicesNavGraphIds.nav_host_fragment),
        graph,
        null
    )
}
