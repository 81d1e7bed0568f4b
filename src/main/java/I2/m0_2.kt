// R8 name of androidx.paging.ItemSnapshotList (a LazyPagingItems' loaded items, placeholders as null).
package I2

typealias m0_2 = androidx.paging.ItemSnapshotList<*>
