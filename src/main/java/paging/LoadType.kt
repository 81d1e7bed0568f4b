// Stands for androidx.paging.LoadType (REFRESH, PREPEND, APPEND), under both names the decompiled paging code uses.
package paging

typealias LoadType = androidx.paging.LoadType

typealias PageLoadType = androidx.paging.LoadType
