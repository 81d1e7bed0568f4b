package refresh

/** A pull-to-refresh trigger (app.conversation.RxCallbackAdapter, over the conversation list). */
interface IndexedClickListener {
    fun onTriggered()
}
