/*
 * Handles the values of one flow according to kind. Kind 0 turns a list into a notification page
 * count. Kind 1 forwards a network response. Any other kind starts collecting a city flow. The
 * owner and target are cast to a different type in each branch, so kind must match the objects
 * given at construction or a ClassCastException is thrown.
 */
package app.feed2

import T2.B_2
import T2.E
import android.os.CancellationSignal
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.flows.PlaceDetailViewModel
import app.main.UiEventCollector
import app.notifications.db.NotificationFeedLoader
import app.selectcity.CityViewModel
import app.selectcity.OpenExploreAction
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.ceil

class PlaceFeedCollector(
    private val owner: Any,
    private val placeId: Int,
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> countNotifications(value as List<*>)
            1 -> {
                val response = value as NetworkResponse
                // Only a Success response triggers the call on the owner, but every response is
                // still handed to target.
                if (response is NetworkResponse.Success<*>) {
                    (owner as PlaceDetailViewModel).l(placeId, 3)
                }
                @Suppress("UNCHECKED_CAST")
                (target as T_2<NetworkResponse?>).k(response)
            }

            else -> collectPage((value as Number).toInt())
        }
    }

    suspend fun collectPage(index: Int) {
        val repository = (owner as CityViewModel).cityRepository
        val cityFlow = repository.loadCityById(placeId)
        cityFlow.collect(UiEventCollector(target as OpenExploreAction, 17))
    }

    suspend fun countNotifications(placeIds: List<*>) {
        val owner = owner as PlaceRepositoryImpl
        val dao = owner.notificationDao
        // Integer division rounds the count up to whole pages of ?1 rows. With 10 as ?1, 23
        // notifications give (23+9)/10 = 3.
        val statement = E.a(2, "SELECT ((COUNT(notifyId) + ?1 - 1)/?1) FROM notifications WHERE placeId IN (?2)")
        statement.F(1, 10)
        statement.F(2, placeId.toLong())
        val signal = CancellationSignal()
        val loader = NotificationFeedLoader(dao, statement, 2)
        val numPages = (E.g(dao.database, false, signal, loader) as Number).toDouble()
        // The pair carries the emitted list unchanged next to the page count.
        val result = Pair(placeIds, ceil(numPages).toInt())
        @Suppress("UNCHECKED_CAST")
        (target as MutableStateFlow<Pair<List<*>, Int>?>).value = result
    }
}
