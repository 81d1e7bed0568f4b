// R8 name of androidx.paging.PagingData (its map, R8's a, is app/explore/filter/PagingDataMap.kt, where its caller is).
package I2

typealias T0_2<T> = androidx.paging.PagingData<T & Any>
