package sink

import store.ActionStore

/** The part of an [ActionStore] that takes the results handed back to it. */
class ActionSink(@JvmField val store: ActionStore)
