// Stands for androidx.paging.PagingConfig.
package paging

typealias PagingConfig = androidx.paging.PagingConfig
