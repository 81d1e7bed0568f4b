/*
 * Turns each network response for a place into a (message, place) pair on the given live data, and
 * falls back to a locally known place when the request fails. On success the body is mapped to a
 * place and published. If the place already has topics, a selected blank topic is put at the head
 * of its stored topic JSON, and the place is then synced to the repository. Error branches choose
 * an empty, default or network message based on the error type and on whether a local place
 * exists.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.explore.paging.TopicDto
import app.place2.PlaceMeta
import app.place2.PlaceMetaEntity
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import com.google.gson.Gson

class PlaceResponseHandler(
    private val viewModel: PlaceDetailViewModel,
    private val liveData: T_2<Any?>,
    private val place: PlaceMeta?,
    private val defaultMessage: String,
    private val networkMessage: String,
) : FlowCollector<NetworkResponse<*, *>> {

    override suspend fun emit(value: NetworkResponse<*, *>) {
        val response = value
        when {
            response is NetworkResponse.Success<*> -> {
                // A null body yields a null place, so only nulls are published and the sync below
                // is skipped.
                val place = (response.body as PlaceResponse?)
                    ?.let { viewModel.placeApiMapper.toPlaceMeta(it, null) }

                viewModel.errorState.k(place)
                liveData.k("" to place)

                place?.let { place ->
                    val existingSource = place.source
                    // Source holds the topics as a JSON array, and a blank value, null or the
                    // literal text "null" counts as no topics.
                    val sources: MutableList<TopicDto> = if (existingSource.isNullOrBlank() || existingSource == "null") {
                        mutableListOf()
                    } else {
                        Gson().fromJson(existingSource, Array<TopicDto>::class.java).toMutableList()
                    }

                    // The placeholder is added only when topics are already stored; for example,
                    // two stored topics become three, with the selected placeholder first.
                    if (sources.isNotEmpty()) {

                        val existingStr = place.source
                        val existingTopics: MutableList<TopicDto> =
                            if (existingStr.isNullOrBlank() || existingStr == "null")
                                mutableListOf()
                            else
                                Gson().fromJson(existingStr, Array<TopicDto>::class.java).toMutableList()

                        // Selected placeholder entry placed ahead of the stored topics
                        val allTopic = TopicDto(
                            code = "",
                            name = "",
                            bookmarked = false,
                            count = 0,
                            selected = true
                        )

                        existingTopics.add(0, allTopic)
                        // This mutates the same object already handed to errorState and liveData.
                        place.source = Gson().toJson(existingTopics)
                    }
                    // All three indexes of the stored entity take the place id.
                    val entity = place.let {
                        PlaceMetaEntity(
                            exploreIndex = it.id,
                            searchIndex = it.id,
                            searchResultIndex = place.id,
                            placeMeta = it
                        )
                    }
                    // Storage happens after publishing, so the pair is published before the entity
                    // is synced.
                    viewModel.placeDetailsRepository.syncPlace(entity)
                }
            }

            response is NetworkResponse.ApiError<*> -> {
                // A 404 whose error details carry code 607 publishes an empty message with no
                // place, even when a local place exists.
                if (response.code == 404 && (response.body as ErrorResponse).details.code == 607) {
                    liveData.k("" to null)
                } else if (place == null) {
                    liveData.k(defaultMessage to null)
                } else {
                    liveData.k("" to place)
                }
            }

            // Network failures always carry the network message, together with the local place or
            // null.
            response is NetworkResponse.NetworkError -> {
                if (place == null) {
                    liveData.k(networkMessage to null)
                } else {
                    liveData.k(networkMessage to place)
                }
            }

            // Unknown errors follow the same rules as non-404 API errors.
            response is NetworkResponse.UnknownError -> {
                if (place == null) {
                    liveData.k(defaultMessage to null)
                } else {
                    liveData.k("" to place)
                }
            }
        }
    }
}
