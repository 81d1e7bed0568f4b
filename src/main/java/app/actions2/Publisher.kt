/*
 * Pairs a flow with the id that keys its running job.
 */
package app.actions2

import kotlinx.coroutines.flow.Flow

data class Publisher(
    val actionFlow: Flow<*>,
    val cancellableId: Any
) : ActionEvent
