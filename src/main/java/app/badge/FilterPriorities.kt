/*
 * Holds a set of priorities and compares by value as a data class.
 */
package app.badge

data class FilterPriorities(val priorities: Set<Any?>)
