/*
 * Stores the selected skin page position in the app view model whenever a page is selected; scroll
 * progress and scroll state changes are ignored.
 */
package app.control2

import androidx.viewpager.widget.ViewPager.OnPageChangeListener as PageChangeListener
import ru.melritra.common.viewModel.common.setSkinViewPosition

internal class SkinPageChangeListener2(
    private val owner: ControlDeviceFragment
) : PageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        owner.appViewModel.setSkinViewPosition(position)
    }
}
