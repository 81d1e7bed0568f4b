package app.statement

/** Same as [store.ActionStore]. */
typealias ActionStore = store.ActionStore
