/*
 * Pager adapter for the place tabs. The tab count follows tabTitles, and each of the first three
 * positions returns the fragment stored for its PlaceTabType, or a new instance of the matching
 * class.
 */
package app.subscriptions.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.place.tab.PlaceTabType
import app.placedetails.PlaceDetailsFragment
import app.placedetails.PlaceDetailsFragment2 as PlaceNotificationsFragment
import app.placedetails.PlaceDetailsFragment3 as PlaceTopicsFragment

import java.util.ArrayList
import java.util.HashMap

class TopicPagerAdapter(
    fragmentManager: FragmentActivity,
    private val tabTitles: ArrayList<String>,
    private val fragments: HashMap<PlaceTabType, Fragment>
) : FragmentStateAdapter(fragmentManager.supportFragmentManager, fragmentManager.lifecycle) {

    /**
     * createFragment maps only positions 0 to 2, so with more than three titles the fourth page
     * throws when it is created.
     */
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A stored fragment wins; a new instance is not put into the map, so each miss creates
            // a fresh fragment.
            0 -> fragments[PlaceTabType.PLACE_DETAILS] ?: PlaceDetailsFragment()
            1 -> fragments[PlaceTabType.PLACE_NOTIFICATIONS] ?: PlaceNotificationsFragment()
            2 -> fragments[PlaceTabType.PLACE_TOPICS] ?: PlaceTopicsFragment()
            else -> throw NullPointerException()
        }
    }
}
