package holders

/** Same as [store.ActionStore]. */
typealias ActionStore = store.ActionStore
