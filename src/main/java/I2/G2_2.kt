@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package I2

// androidx.paging.RemoteMediator.MediatorResult.Error under its R8 name.
typealias G2_2 = androidx.paging.RemoteMediator.MediatorResult.Error
