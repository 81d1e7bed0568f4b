package app.store

/** Same as [store.ActionStore]. */
typealias ActionStore = store.ActionStore
