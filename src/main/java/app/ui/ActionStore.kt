package app.ui

/** Same as [store.ActionStore]. */
typealias ActionStore = store.ActionStore
