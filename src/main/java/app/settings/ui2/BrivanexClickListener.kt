/*
 * Handles clicks on the heater settings screen, with the action fixed by the type passed at
 * construction. ACTION_T_SHOW_BRIVANEX_SETTINGS fades the settings block to full or zero opacity,
 * following the enabled switch, and lets BrivanexVisibilityListener set its visibility when the
 * fade ends. Any other type gathers the form values into AlarmSettings and saves them through the
 * view model.
 */
package app.settings.ui2

import android.view.View
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment

/**
 * Слушатель нажатий на элементы управления.
 */
class BrivanexClickListener(
    private val fragment: DeviceBrivanexSettingsFragment, private val actionType: Int
) : View.OnClickListener {
    companion object {
        // Отобразить или скрыть настройки отопителя
        const val ACTION_T_SHOW_BRIVANEX_SETTINGS = 0
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            ACTION_T_SHOW_BRIVANEX_SETTINGS -> {
                // Alpha alone leaves the block in the layout; its visibility changes only after
                // the 300 ms fade ends.
                fragment.fragmentBinding.brivanexSettings
                    .animate()
                    .alpha(if (fragment.fragmentBinding.brivanexEnabled.isChecked) 1.0f else 0f)
                    .setDuration(300)
                    .setListener(BrivanexVisibilityListener(fragment))
            }

            else -> {
                // Сохранить настройки на сервер
                fragment.appViewModel.currentDevice?.apply {
                    // Nothing is saved when the view model holds no current device, because the
                    // apply block is skipped.
                    val brivanexEnabled = fragment.fragmentBinding.brivanexEnabled.isChecked
                    val dontStopBrivanex = fragment.fragmentBinding.dontStopBrivanex.isChecked
                    // Slider floats are truncated by toInt, so 21.7 is sent as 21.
                    val brivanexOnTemp = fragment.fragmentBinding.brivanexOnTemp.value.toInt()
                    val brivanexTime = fragment.fragmentBinding.brivanexTime.value.toInt()
                    val brivanexOffTemp = fragment.fragmentBinding.brivanexOffTemp.value.toInt()

                    fragment.vm.saveToServer(
                        AlarmSettings(
                            brivanexEnabled = brivanexEnabled,
                            dontStopBrivanex = dontStopBrivanex,
                            brivanexOnTemp = brivanexOnTemp,
                            brivanexOffTemp = brivanexOffTemp,
                            brivanexTime = brivanexTime
                        ), id
                    )
                }
            }
        }
    }
}
