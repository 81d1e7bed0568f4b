/*
 * Wraps the set of category ids that FilterItemContent checks each item against.
 */
package app.badge

data class FilterCategories(val categories: Set<Any?>)
