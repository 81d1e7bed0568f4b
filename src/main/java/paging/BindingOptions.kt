// Stands for androidx.paging.LoadState.NotLoading.
package paging

typealias BindingOptions = androidx.paging.LoadState.NotLoading
