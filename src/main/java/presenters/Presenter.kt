package presenters

/** What app.receivers.MultiReceiver of kind 5 asks to reload when its broadcast comes. */
interface Presenter {
    fun reload()
}
