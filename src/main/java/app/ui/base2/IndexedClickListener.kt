package app.ui.base2

/** What a LocalizedActivity shows: the layout it sets as its content view. */
interface IndexedClickListener {
    fun getLayoutId(): Int

    fun contentView(): Int = getLayoutId()
}
