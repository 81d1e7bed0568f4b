/*
 * Short alias for AndroidX's ConcatAdapter, which joins several adapters into one list.
 */
package app.delegate

typealias ConcatAdapter = androidx.recyclerview.widget.ConcatAdapter
