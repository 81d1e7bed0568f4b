// Stands for androidx.paging.PagingData (of any item type).
package paging

typealias PagedData = androidx.paging.PagingData<Any>
