package app.beacon3

import app.pagination.DecoratedPageAdapter
import app.pagination.PageScrollListener

/** A section's inner list scrolls back to its start when items arrive at the front (PageScrollListener kind 0). */
fun DecoratedPageAdapter.addPageScrollListener(listener: PageScrollListener) = registerAdapterDataObserver(listener)
