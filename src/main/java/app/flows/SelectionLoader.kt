/*
 * Sets or clears the bookmark for pageIndex by sending enabled to the repository as an integer
 * through toInt. It collects the response with a BookmarkResponseCollector, which also receives
 * the flag and result.
 */
package app.flows

import androidx.lifecycle.T_2
import cloud.fenvatia.network.utils.toInt

class SelectionLoader(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
    private val enabled: Boolean,
    private val result: T_2<Any?>,
) {
    suspend fun load() {
        viewModel.placeDetailsRepository
            .updateBookmark(pageIndex, enabled.toInt())
            .collect(
                BookmarkResponseCollector(viewModel, pageIndex, enabled, result)
            )
    }
}
