/*
 * Handles the outcome of a location settings check by kind. Kind 0 logs and enables the service;
 * any other kind casts the result to Throwable and posts its mapped error view state to
 * SnackbarHub.
 */
package garrevio

import alerts.SnackbarHub
import com.google.android.gms.location.LocationSettingsResponse
import logging.Logger

internal class NearbyLocationSettingsCallback(
  private val viewModel: GarreVioViewModel,
  private val kind: Int,
) : (Any?) -> Unit
{
  override fun invoke(result: Any?) {
    when (kind) {
      0 -> {
        result as LocationSettingsResponse

        Logger.log("addOnSuccessListener")
        viewModel.setServiceEnabled(true)
      }
      else -> {
        result as Throwable

        SnackbarHub.post(viewModel.errorViewMapper.throwableToViewState(result))
      }
    }
  }

}
