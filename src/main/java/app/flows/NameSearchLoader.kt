/*
 * Fetches a place by the query code from the repository and passes every emission to result
 * through a ResultForwarder.
 */
package app.flows

import androidx.lifecycle.T_2
import app.bootstrap.ResultForwarder

class NameSearchLoader(
    private val viewModel: PlaceDetailViewModel,
    private val query: String,
    private val result: T_2<Any?>,
) {
    suspend fun load() {
        viewModel.placeDetailsRepository
            .fetchPlaceByCode(query)
            .collect(ResultForwarder(result, 3))
    }
}
