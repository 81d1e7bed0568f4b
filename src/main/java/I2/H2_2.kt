@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package I2

// androidx.paging.RemoteMediator.MediatorResult.Success under its R8 name.
typealias H2_2 = androidx.paging.RemoteMediator.MediatorResult.Success
