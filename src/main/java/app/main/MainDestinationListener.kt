/*
 * Reconfigures the main activity's chrome on every navigation change. The steps run in a fixed
 * order: app bar visibility and title by label, bottom navigation visibility by page, the socket
 * interactor's active flag, the chat lifecycle owner's state, toolbar mode and elevation by id,
 * and finally stopping audio. Each step looks only at the new destination, except where a branch
 * leaves a setting untouched and so keeps what the previous destination set.
 */
package app.main

import android.os.Bundle
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.OnDestinationChangedListener
import app.ui.search.UiUtils
import audio.player.ui.AudioPlaybackManager
import androidx.lifecycle.Lifecycle
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity

class MainDestinationListener(private val activity: MainNavigationActivity) :
    OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Labels are compared with localized string resources, so a destination matches only when
        // its label equals that text exactly. Any other label shows the app bar and becomes the
        // activity title.
        when (destination.label) {
            activity.getString(R.string.nav_auth_title) -> {
                UiUtils.hide(activity.binding.appbarMain)
            }
            activity.getString(R.string.nav_location_permission_request) -> {
                UiUtils.show(activity.binding.appbarMain)
                activity.resetAppbar()
                // The permission request screen keeps the city selector disabled, and the location
                // selection screen below enables it.
                activity.setCitySelectorEnabled(false)
            }
            activity.getString(R.string.location_selection) -> {
                UiUtils.show(activity.binding.appbarMain)
                activity.resetAppbar()
                activity.setCitySelectorEnabled(true)
            }
            else -> {
                UiUtils.show(activity.binding.appbarMain)
                activity.title = destination.label
            }
        }

        // Eight page types keep the bottom navigation visible. Any other result of getPageById
        // hides it.
        when (Main.getPageById(destination.id)) {
            is Main.Page.Home,
            is Main.Page.Explore,
            is Main.Page.Conversation,
            is Main.Page.Profile,
            is Main.Page.Setting,
            is Main.Page.Beacons,
            is Main.Page.CitySelection,
            is Main.Page.PersonalInfo -> UiUtils.show(activity.binding.btmNavMain)
            else -> UiUtils.hide(activity.binding.btmNavMain)
        }

        // The socket interactor is only marked active while the conversation page is shown
        when (destination.id) {
            R.id.conversation -> {
                activity.socketInteractor.connectionActive = true
            }
            else -> {
                activity.socketInteractor.connectionActive = false
            }
        }

        // Pause or resume the chat lifecycle depending on the destination
        if (destination.id != R.id.chat) {
            // Leaving chat drives its lifecycle owner down to CREATED, with pause sent before stop
            // as in normal teardown. Entering chat drives it up to RESUMED, with start sent before
            // resume. Repeating an event for a state that is already reached does not move the
            // lifecycle again.
            activity.getLifecycleOwner()
                .run {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
        } else {
            activity.getLifecycleOwner()
                .run {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
        }

        // Handle specific destination stuff
        when (destination.id) {
            R.id.explore, R.id.home, R.id.profile, R.id.my_feed_details_page -> {
                activity.binding.appbarMain.setupToolbar(activity, true)
                activity.binding.appbarMain.setElevation(
                    activity.resources.getDimension(R.dimen.elevation_sm)
                )
            }
            R.id.contact_details_page -> {
                activity.binding.appbarMain.setupToolbar(activity, true)
                activity.binding.appbarMain.setElevation(
                    activity.resources.getDimension(R.dimen.elevation_md)
                )
            }
            R.id.details_page -> {
                activity.binding.appbarMain.setupToolbar(activity, true)
                activity.binding.appbarMain.setElevation(
                    activity.resources.getDimension(R.dimen.elevation_sm)
                )
            }
            // Subscriptions sets no elevation, so it keeps whatever the previous destination set.
            // For example, arriving from the contact details page leaves elevation_md in place.
            R.id.subscriptions -> {
                activity.binding.appbarMain.setupToolbar(activity, true)
            }
            R.id.beacons -> {
                activity.binding.appbarMain.setupToolbar(activity, true)
                activity.binding.appbarMain.setElevation(
                    activity.resources.getDimension(R.dimen.elevation_sm)
                )
            }
            else -> {
                // Only the ids listed above call setupToolbar with true. Every other destination
                // passes false and gets the small elevation.
                activity.binding.appbarMain.setupToolbar(activity, false)
                activity.binding.appbarMain.setElevation(
                    activity.resources.getDimension(R.dimen.elevation_sm)
                )
            }
        }

        // This runs on every destination change, so any playing audio stops whenever the user
        // navigates.
        AudioPlaybackManager.stopAll(false)
    }
}
