// Stands for androidx.paging.LoadState and LoadStates (refresh, prepend, append) under the names DispatchHolder uses.
package paging

typealias PageLoadState = androidx.paging.LoadState

typealias PageLoadStates = androidx.paging.LoadStates
