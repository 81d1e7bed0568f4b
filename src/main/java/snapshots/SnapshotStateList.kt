// Invented name of androidx.compose.runtime.snapshots.SnapshotStateList.
package snapshots

typealias SnapshotStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
