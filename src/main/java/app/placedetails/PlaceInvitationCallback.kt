/*
 * Handles the network result of resolving a place invitation. A success with a place shows a
 * progress sheet and starts a kind-3 PlaceDetailsCallback2, which fetches the place and hands it
 * to a kind-2 instance for binding; a success without a place shows not found. Network errors and
 * other failures show snack messages. An API error carrying code 620 instead replaces the header
 * and tabs with a full-page alert whose button goes home.
 */
package app.placedetails

import alerts.AlertDescription
import alerts.FullPageAlert
import databinding.ActivityPlaceDetailsBinding as PlaceDetailBinding
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.error.ErrorPage
import cloud.fenvatia.notifyme.api.model.PlaceInvitationResponse
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.google.gson.Gson
import app.common.SnackViewModel
import androidx.core.content.ContextCompat as DrawableHelper
import dialogs.showSheetFromActivity
import dialogs.showSnack
import app.ui.search.hide

class PlaceInvitationCallback(
   private val activity: PlaceDetailsActivity,
) : (Any?) -> Unit {

   override fun invoke(result: Any?) {
      // A value that is not a NetworkResponse makes this cast throw.
      val res = result as NetworkResponse<*, *>
      if (res is NetworkResponse.Success<*>) {
         // A null body, data or place all lead to the not-found branch.
         val place = (res.body as PlaceInvitationResponse?)?.data?.place
         if (place != null) {
            activity.progressDialog = showSheetFromActivity(activity)
            activity.runWhenReady(PlaceDetailsCallback2(place.id, activity, 3))
         } else {
            activity.showPlaceNotFound()
         }
      } else if (res is NetworkResponse.NetworkError) {
         showSnack(
            activity, SnackViewModel(
               activity.getString(2132017593),
               activity.getString(2132017592),
               true
            )
         )
      } else if (res is NetworkResponse.ApiError<*>) {
         // In the check below, a missing field, a non-object value or a non-numeric code is caught
         // and counts as false, giving UNDEFINED.
         val errorBody = res.body
         // Error code 620 means the invitation does not exist
         val errorPage = if (runCatching { Gson().toJsonTree(errorBody).asJsonObject.get("details").asJsonObject.get("code")
               .asInt == 620 }.getOrDefault(false)
         ) ErrorPage.INVITATION_NOT_FOUND else ErrorPage.UNDEFINED
         // Only INVITATION_NOT_FOUND or UNDEFINED can come from the check above, so the alert
         // branch runs just for code 620.
         when (errorPage) {
            ErrorPage.INVITATION_NOT_FOUND, ErrorPage.INVITATION_EXPIRED -> {
               val binding = activity.binding as PlaceDetailBinding
               binding.headerContainer.hide()
               binding.placeDetailsTabLayout.hide()
               binding.errorView.showAlert(
                  FullPageAlert(
                     AlertDescription(
                        activity.resourceProvider.getString(2132018242),
                        activity.resourceProvider.getString(2132018241),
                        activity.resourceProvider.getString(2132017185),
                        NavigateHomeAction(activity)
                     ),
                     DrawableHelper.getDrawable(activity.resourceProvider.context, 2131231355)
                  )
               )
            }
            else -> {
               showSnack(activity, SnackViewModel(
                  activity.getString(2132017520),
                  activity.getString(2132017519),
                  true
               ))
            }
         }
      } else {
         // Responses of any other type get the same generic snack as an API error without code
         // 620.
         showSnack(activity, SnackViewModel(
            activity.getString(2132017520),
            activity.getString(2132017519),
            true
         ))
      }
   }
}
