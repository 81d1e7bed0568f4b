// Stands for androidx.paging.PagingDataAdapter (the explore screen's place list: submitData, loadStateFlow,
// addLoadStateListener, getItem).
package stringsProvider

typealias DiffListAdapter<T, VH> = androidx.paging.PagingDataAdapter<T, VH>
