// Stands for androidx.paging.LoadState.
package paging

typealias LoadState = androidx.paging.LoadState
