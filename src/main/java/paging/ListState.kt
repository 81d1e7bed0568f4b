// Stands for androidx.paging.CombinedLoadStates (the adapter's loadStateFlow values).
package paging

typealias ListState = androidx.paging.CombinedLoadStates
