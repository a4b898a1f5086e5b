package app.control.bluetooth

import app.backpress.BackPressHandler
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/**
 * Callback для обработки нажатия кнопки Назад в Bluetooth режиме
 */
class BackPressCallback(
    private val fragment: BluetoothControlFragment
) : androidx.activity.OnBackPressedCallback(true) {

    /**
     * The callback is created enabled. Order: an empty adapter finishes the activity, then the
     * current page may consume the press, then a non-first tab goes back to tab 0. Only on tab 0
     * does it finish.
     */
    override fun handleOnBackPressed() {
        // Если в адаптере нет страниц - закрываем Activity
        if (fragment.pagerAdapter.count == 0) {
            fragment.activity?.finish()
            return
        }

        // Передаём событие текущему фрагменту
        val currentFragment = fragment.pagerAdapter.getItem(fragment.fragmentBinding.viewPager.currentItem)

        // Если фрагмент обработал событие - выходим
        if (currentFragment is BackPressHandler && currentFragment.onBackPressed()) {
            return
        }

        // Если выбрана не первая вкладка - переходим на первую
        if (fragment.fragmentBinding.mainTabs.selectedTabPosition > 0) {
            fragment.fragmentBinding.mainTabs.getTabAt(0)?.select()
        } else {
            // Иначе закрываем Activity
            fragment.activity?.finish()
        }
    }
}
