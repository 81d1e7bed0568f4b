package registry

import store.ActionStore

/** The part of an [ActionStore] that starts and replaces its publisher jobs. */
class ActionRegistry(@JvmField val store: ActionStore)
