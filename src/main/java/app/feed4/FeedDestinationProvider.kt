package app.feed4

/**
 * Names the activity that a [FeedDestination] opens. Looked up through java.util.ServiceLoader, so the module that owns
 * that screen registers its implementation under META-INF/services.
 */
interface FeedDestinationProvider {
    fun destinationClass(): Class<*>
}
