package app.render

/** A paged list screen as PageScrollListener's list kind sees it: the adapter of its pages and the list showing them. */
interface PageRenderer {
    val pageAdapter: Any
    val listView: Any?
}
