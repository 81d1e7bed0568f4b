package I2

// androidx.paging.PagingState under its R8 name.
typealias y2_2<K, V> = androidx.paging.PagingState<K, V>
