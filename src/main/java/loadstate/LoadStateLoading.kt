// Stands for androidx.paging.LoadState.Error (the load failed).
package loadstate

typealias LoadStateLoading = androidx.paging.LoadState.Error
