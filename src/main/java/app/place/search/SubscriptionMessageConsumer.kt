/*
 * Posts a snack message to the view model's message LiveData when invoked as an Rx consumer. Index
 * 0 uses the search string and any other index uses the permission_off string. Both messages carry
 * an empty second text and false.
 */
package app.place.search

import androidx.lifecycle.i
import app.common.SnackViewModel
import cloud.fenvatia.notifyme.R
import io.reactivex.functions.Consumer

class SubscriptionMessageConsumer(val viewModel: PlaceSearchViewModel, val i: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (i) {
            0 -> {
                viewModel.messageLiveData.i(
                    SnackViewModel(
                        with(viewModel) {
                            resourceProvider.getString2(R.string.search)
                        },
                        "", false
                    )
                )
            }
            else -> {
                viewModel.messageLiveData.i(
                    SnackViewModel(
                        with(viewModel) {
                            resourceProvider.getString2(R.string.permission_off)
                        },
                        "", false
                    )
                )
            }
        }
    }
}
