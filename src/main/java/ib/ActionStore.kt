package ib

/** Same as [store.ActionStore]. */
typealias ActionStore = store.ActionStore
