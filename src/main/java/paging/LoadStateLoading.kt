// Stands for androidx.paging.LoadState.Error.
package paging

typealias LoadStateLoading = androidx.paging.LoadState.Error
