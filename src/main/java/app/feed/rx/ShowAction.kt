package app.feed.rx

/** The feed details screen's refresh action: shows the details again for the latest load request. */
object ShowAction {
    override fun toString(): String = "ShowAction"
}
