// Stands for androidx.paging.PagingDataAdapter (any item and view holder type).
package paging

typealias PagingAdapter = androidx.paging.PagingDataAdapter<*, *>
