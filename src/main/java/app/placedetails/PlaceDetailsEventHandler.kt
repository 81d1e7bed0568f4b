/*
 * Handles place-detail events selected by kind. Kind 0 starts collecting the view model's place
 * state, 1 resolves an invitation passed in the launching intent, and any other value opens the
 * action sheet for a PlaceMeta. Branches 0 and 1 cast p1 to PlaceDetailViewModel.
 */
package app.placedetails

import android.os.Parcelable
import androidx.lifecycle.T_2
import androidx.lifecycle.e
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.SnackViewModel
import dialogs.showSnack
import app.flows.NameSearchLoader
import app.flows.PlaceDetailViewModel
import app.main.ObserverFunctionAdapter
import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import kotlinx.coroutines.launch

class PlaceDetailsEventHandler(private val activity: PlaceDetailsActivity, private val kind: Int) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = p1 as PlaceDetailViewModel
                activity.lifecycleScope.launchWhenCreated {
                    PlaceDetailsStateCollector(viewModel, activity).collect()
                }
            }
            1 -> {
                val viewModel = p1 as PlaceDetailViewModel
                // The as? cast yields null when the extra is absent or is not a PlaceInvitation,
                // and that leads to the error snack below, just as a null slug does.
                val action = activity.intent.getParcelableExtra<Parcelable>(
                    "NOTIFYME_NAV_ACTION_KEY"
                ) as? PlaceInvitation
                val slug = action?.invitationSlug
                if (slug != null) {
                    val callback = T_2<Any?>()
                    // The search runs in viewModelScope, so it is not tied to the activity's
                    // lifecycle; callback is then registered with the activity and an adapter
                    // wrapping PlaceInvitationCallback.
                    viewModel.viewModelScope.launch { NameSearchLoader(viewModel, slug, callback).load() }
                    val invitationCallback = PlaceInvitationCallback(activity)
                    callback.e(activity, ObserverFunctionAdapter(4, invitationCallback))
                } else {
                    showSnack(
                        activity,
                        SnackViewModel(
                            activity.getString(R.string.search_error),
                            activity.getString(R.string.dismiss),
                            true
                        )
                    )
                }
            }
            else -> {
                // A null argument is ignored, while a non-null value that is not a PlaceMeta
                // throws ClassCastException.
                val sheet = p1 as PlaceMeta?
                if (sheet != null) {
                    activity.showActionSheet(sheet)
                }
            }
        }
    }
}
