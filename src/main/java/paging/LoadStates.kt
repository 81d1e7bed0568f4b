// Stands for androidx.paging.CombinedLoadStates (what a PagingDataAdapter's loadStateFlow emits).
package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

typealias LoadStates = CombinedLoadStates

/** The state a footer shows: that of appending the next page. */
val CombinedLoadStates.currentState: LoadState get() = append
