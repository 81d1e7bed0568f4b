package app.ui.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A TabLayout tab as the tab strategies set it up. */
class TabSink(val tab: TabLayout.Tab) {
    fun setTitle(title: CharSequence) {
        tab.text = title
    }
}

/** TabLayoutMediator's TabConfigurationStrategy under the app's names (the place details tabs). */
interface TabProvider : TabLayoutMediator.TabConfigurationStrategy {
    fun bindTabTitle(tab: TabSink, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = bindTabTitle(TabSink(tab), position)
}
