/*
 * Initializer function that yields a new PlaceholderItem for Kotlin's lazy delegate.
 */
package timeline

import placeholder.PlaceholderItem

class DefaultPlaceholderFactory : () -> Any {
    override fun invoke(): Any = PlaceholderItem()
}
