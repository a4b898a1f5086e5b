/*
 * Reacts to swipes between control skins and keeps only the selected page index in appViewModel.
 */
package app.control2

import androidx.viewpager.widget.ViewPager

internal class SkinPageChangeListener(private val fragment: DeviceControlFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Scroll callbacks are ignored, so only a settled selection is stored.
        fragment.appViewModel.skinViewPosition = position
    }
}
