// Stands for androidx.paging.LoadState.Loading (a load is running).
package loadstate

typealias DefaultBindingComponent = androidx.paging.LoadState.Loading
