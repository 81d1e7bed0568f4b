// Stands for androidx.paging.LoadState.NotLoading (no load running; endOfPaginationReached tells whether the end was reached).
package loadstate

typealias BindingOptions = androidx.paging.LoadState.NotLoading
