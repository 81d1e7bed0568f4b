package alerts

/** A screen that tells the height its toolbar takes (the chat room answers its vertical margin). */
interface ToolbarHeightProvider {
    fun toolbarHeight(): Int?
}
