// Stands for androidx.paging.PagedList (of list rows), with where it comes from ([info]: its paging source; a reload
// gives a new one).
package paging

import androidx.paging.PagedList

typealias ItemPageList<T> = PagedList<T>

class PageListInfo(val id: Any)

val PagedList<*>.info: PageListInfo get() = PageListInfo(pagingSource)
