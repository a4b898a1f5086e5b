package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.o1_2
import androidx.fragment.app.s1_2
import androidx.fragment.app.y1_2

class FragmentPagesAdapter(val fragmentManager: s1_2) : y1_2(fragmentManager) {

    /**
     * Page order is insertion order, and a position indexes this list directly.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * A position outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun l(position: Int) = fragments[position]

    override fun c() = fragments.size

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun clearFragments() {
        // Pops every entry currently on the manager's back stack
        val totalCount = fragmentManager.d.size + if (fragmentManager.h != null) 1 else 0
        (0 until totalCount).forEach { _ ->
            fragmentManager.y(o1_2(fragmentManager, null, -1, 0), false)
        }
        // The page list is emptied only after the back stack pops.
        fragments.clear()
    }


}
