package events

import androidx.paging.CombinedLoadStates

/**
 * Lambda that ignores the load states it gets.
 */

val LoadStateNoOpLambda: (CombinedLoadStates) -> Unit = {}
