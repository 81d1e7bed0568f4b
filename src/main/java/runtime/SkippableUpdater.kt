// Invented name of androidx.compose.runtime.SkippableUpdater.
package runtime

typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
