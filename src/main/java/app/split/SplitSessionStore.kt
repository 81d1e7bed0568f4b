package app.split

// The split install sessions of this process: the sequence number the last session was given.
object SplitSessionStore {
    @JvmField var lastSequence: Int = 0
}
