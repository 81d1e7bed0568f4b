// androidx.paging.PagingData.map (PagingDataTransforms.map) under R8's name a, over the untyped items that
// CombinedCollector's paging kind passes.
package app.explore.filter

import androidx.paging.PagingData
import androidx.paging.map

fun PagingData<Any>.a(transform: suspend (Any?) -> Any?): PagingData<Any> = map { transform(it) as Any }
