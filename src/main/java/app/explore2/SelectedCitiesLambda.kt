/*
 * Builds a query flow over the selected city rows and feeds each emission to selectedCity through
 * an ItemCollector.
 */
package app.explore2

import Ke.z0_2
import app.flows.ItemCollector
import configStoreHolder.RoomDbUtil
import app.location.CityQueryCallable

internal class SelectedCitiesLambda(
    private val repository: ExploreViewModel,
    private val selectedCity: z0_2<Any?>,
) {
    // Observes the selected city row and forwards every emission to selectedCity.
    suspend operator fun invoke() {
        val flow = repository.exploreRepository.let { repo ->
            val dao = repo.exploreCityDao
            val db = dao.database
            // The SQL has one placeholder, so the statement is acquired with an argument count of
            // 1.
            val stmt = configStoreHolder.RoomDbUtil.acquire(
                1,
                "SELECT * FROM city WHERE selected =?"
            ).apply {
                // Binds 1 to the placeholder, so only rows whose selected column equals 1 match.
                bindLong(1, 1)
            }
            val listener = arrayOf("city")
            val bindArgs = CityQueryCallable(dao, stmt.query, 2)
            RoomDbUtil.createFlow(db, false, listener, bindArgs)
        }
        flow.collect(ItemCollector(selectedCity, 6))
    }
}
