/*
 * Supplies ViewPager pages from a list of BookmarkTab. The count is the list size, and each tab's
 * kind picks both its title text and its fragment: kind 0 maps to PlaceListFragment, and every
 * other kind to NotificationFragment. Fragments returned by e are kept by position until a
 * releases that position.
 */
package app.pager

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x0_2
import androidx.viewpager.widget.ViewPager
import app.feed.click.LocalizedStrings
import app.home.feed.NotificationFragment
import app.places.PlaceListFragment
import logging.Logger

class PageAdapter(
    manager: FragmentManager,
    val pages: List<BookmarkTab>,
    val mode: Int,
    val resourceProvider: LocalizedStrings,
) :
    x0_2(manager, 0) {

    /**
     * Holds only positions passed to e and not yet passed to a.
     */
    val fragments: SparseArray<Fragment> = SparseArray()


    override fun a(
        container: ViewPager,
        position: Int,
        item: Any,
    ) {
        Logger.f("destroyItem: $position")
        fragments.remove(position)
        super.a(container, position, item)
    }

    override fun c(): Int {
        return pages.size
    }

    override fun d(position: Int): CharSequence {
        val tab = pages[position]

        // Kind 0 and every other kind select one of two text ids, so kinds 1 and 5 share a title.
        val titleResId = when (tab.kind) {
            0 -> 2132018318
            else -> 2132018319
        }

        return resourceProvider.getText(titleResId)
    }

    override fun e(container: ViewPager, position: Int): Fragment {
        Logger.f("instantiateItem: $position")

        val fragment = super.e(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun k(position: Int): Fragment {
        val tab = pages[position]


        return when (tab.kind) {
            0 -> PlaceListFragment()
            else -> NotificationFragment()
        }

    }

}
