/*
 * Turns the result of a subscription request into UI feedback for the place details fragment, and
 * ignores a null response. On success it queues ActionLambda kind 1 and a CheckedLambda through
 * whenViewModelReady. On a network, unknown or API error it shows an error snackbar, then calls
 * setItemChecked for the stored position, which sets that topic's followed flag to the opposite of
 * checked and redraws the row.
 */
package app.placedetails

import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import app.common.SnackViewModel
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.R
import ui.CheckedLambda

class NetworkResponseHandler(
    private val fragment: PlaceDetailsFragment3,
    private val position: Int,
    private val checked: Boolean
) : suspend (NetworkResponse<*, *>?) -> Unit {

    override suspend fun invoke(response: NetworkResponse<*, *>?) {
        response?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    fragment.whenViewModelReady(ActionLambda(1, fragment))
                    fragment.whenViewModelReady(CheckedLambda(fragment, checked, 5))
                }
                is NetworkResponse.NetworkError -> {
                    showSnackbarForFragment(fragment,
                        SnackViewModel(fragment.getString(R.string.title_sorry), fragment.getString(
                            R.string.message_network_error), true)
                    )

                    fragment.setItemChecked(position, checked)
                }
                is NetworkResponse.UnknownError -> {
                    showSnackbarForFragment(fragment,
                        SnackViewModel(fragment.getString(R.string.title_sorry), "", true)
                    )

                    fragment.setItemChecked(position, checked)
                }
                is NetworkResponse.ApiError -> {
                    showSnackbarForFragment(fragment,
                        SnackViewModel(fragment.getString(R.string.title_sorry), (it.body as ErrorResponse).details.message, true)
                    )

                    fragment.setItemChecked(position, checked)
                }
            }
        }
    }
}
