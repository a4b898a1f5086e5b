/*
 * Pager adapter that serves fragments from a list filled through addFragment, in insertion order.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPagesAdapter(val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    val fragments = ArrayList<Fragment>()

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /**
     * Pops as many entries as the back stack held when the loop began, then empties the list.
     */
    fun clearFragments() {
        // Pops every entry currently on the manager's back stack
        (0 until fragmentManager.backStackEntryCount).forEach { _ ->
            fragmentManager.popBackStack()
        }
        fragments.clear()
    }


}
