package app.pager

import androidx.viewpager.widget.ViewPager

/** Hands the page that [pager] settles on to [callback] (BookmarksActivity's tabs). */
class PagerPageChangeListener(private val pager: ViewPager, private val callback: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = callback(position)
}
