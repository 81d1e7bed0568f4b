package refresh

// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (onRefresh).
typealias RefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
