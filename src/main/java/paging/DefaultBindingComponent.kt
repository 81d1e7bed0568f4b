// Stands for androidx.paging.LoadState.Loading (`state.refresh is DefaultBindingComponent`: a load is running).
package paging

typealias DefaultBindingComponent = androidx.paging.LoadState.Loading
