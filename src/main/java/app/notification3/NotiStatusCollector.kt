/*
 * Receives each network response to an event action update. On success it first writes the new
 * action to the local event table through the event DAO. It then forwards every response to
 * resultLiveData.
 */
package app.notification3

import T2.E
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.event.db.EventActionUpdate
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class NotiStatusCollector(
    val viewModel: NotificationViewModel,
    val actionCode: Int,
    val eventId: Int,
    val resultLiveData: T_2<NetworkResponse<*, *>>
) : FlowCollector<NetworkResponse<*, *>> {

    override suspend fun emit(value: NetworkResponse<*, *>) {
        // Store the new action locally once the server accepted it
        if (value is NetworkResponse.Success<*>) {
            val repo = viewModel.eventRepositoryImpl
            val converter = PelnoLixAction.fromApi(actionCode)
            val dao = repo.database.eventDao()
            val row = EventActionUpdate(dao, eventId, 0, converter)
            E.f(dao.db, row)
        }
        // This runs for failures as well as successes, and after any local write, so observers
        // always get a result.
        resultLiveData.k(value)
    }
}
