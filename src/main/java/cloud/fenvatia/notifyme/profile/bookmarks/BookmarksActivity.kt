/*
 * Shows a two-tab bookmarks screen opened on the tab picked by the launching intent. onCreate maps
 * the navigation extra to a start index, builds a PageAdapter over two BookmarkTab pages and links
 * the pager to the footer tabs; setTitle goes to the content view's toolbar.
 */
package cloud.fenvatia.notifyme.profile.bookmarks

import app.lifecycle2.BaseLifecycleActivity
import android.os.Bundle
import cloud.fenvatia.notifyme.base.navigation.to.BookmarkList
import app.pager.BookmarkTab
import app.pager.PageAdapter
import app.pager.PagerPageChangeListener
import app.feed.click.LocalizedStrings
import app.ui.binding.ActivityBookmarksBinding as ListPageBinding

class BookmarksActivity : BaseLifecycleActivity() {

  lateinit var binding: ListPageBinding

  lateinit var resourceProvider: LocalizedStrings

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ListPageBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.contentView.setupToolbar(this, true)
    // The resource-id overload fetches the text and calls the override below, so binding must
    // already be set.
    setTitle(2132018320)
    val pages = listOf(BookmarkTab(0), BookmarkTab(1))
    // An extra that is absent or of neither type gives null and falls to index 0, while a Place
    // extra gives 1.
    val mode = (intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? BookmarkList.Notification)
      ?: intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? BookmarkList.Place
    val pageAdapter = PageAdapter(
      manager = supportFragmentManager,
      pages = pages,
      mode = when (mode) {
        is BookmarkList.Notification -> 0
        is BookmarkList.Place -> 1
        else -> 0
      },
      resourceProvider
    )

    val headerView = binding.headerView
    val footerView = binding.footerView

    val onPageSelected: (Int) -> Unit = {
    }
    headerView.adapter = pageAdapter
    // Keeps both pages alive when off screen.
    headerView.offscreenPageLimit = pageAdapter.pages.size
    footerView.setupWithViewPager(headerView)
    headerView.addOnPageChangeListener(PagerPageChangeListener(headerView, onPageSelected))
    val initialPage = pageAdapter.mode
    headerView.currentItem = initialPage
    onPageSelected(initialPage)
  }

  override fun setTitle(title: CharSequence?) {
    binding.contentView.setTitle(title)
  }
}
