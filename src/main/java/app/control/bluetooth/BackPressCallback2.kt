/*
 * Routes a back press on the control screen: the visible pager page may consume it first;
 * otherwise a later tab returns to tab 0, and only tab 0 finishes the activity.
 */
package app.control.bluetooth

import androidx.activity.OnBackPressedCallback

import app.backpress.BackPressHandler

import ru.melritra.feature.control.ui.fragments.ControlFragment

class BackPressCallback2(private val fragment: ControlFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Сначала проверяем, есть ли активный BackPressHandler
        val currentFragment = fragment.adapter.getItem(fragment.fragmentBinding.viewPager.currentItem)
        // A true result means the page handled the press itself.
        if (currentFragment is BackPressHandler && currentFragment.onBackPressed()) {
            return
        }
        
        // Иначе стандартное поведение
        if (fragment.fragmentBinding.mainTabs.selectedTabPosition > 0)
            fragment.fragmentBinding.mainTabs.getTabAt(0)?.select() else fragment.activity?.finish()
    }
}
