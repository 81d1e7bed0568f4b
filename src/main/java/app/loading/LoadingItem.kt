package app.loading

// The chat room and the paged lists name the loading row here.
typealias LoadingItem = loading.LoadingItem
