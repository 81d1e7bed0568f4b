/*
 * Supplies tab titles from items, casting the element at each position to CharSequence.
 */
package app.placedetails

import app.ui.tabs.TabProvider
import app.ui.tabs.TabSink

class RuleFileHandler(val items: ArrayList<*>) :
    TabProvider {
    override fun bindTabTitle(tab: TabSink, position: Int) {
        // An out-of-range position or a non-text element throws here.
        tab.setTitle(items[position] as CharSequence)
    }
}
