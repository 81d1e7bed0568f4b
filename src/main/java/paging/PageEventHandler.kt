// Stands for androidx.paging.PagingData: the pages a Pager's flow emits, collected to submit to the adapter.
package paging

typealias PageEventHandler = androidx.paging.PagingData<*>
