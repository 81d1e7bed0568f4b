package ui.drawcache

/** What [CacheDrawModifierNode] releases when it is reset. */
fun interface ObserverSubscription {
    fun dispose()
}
