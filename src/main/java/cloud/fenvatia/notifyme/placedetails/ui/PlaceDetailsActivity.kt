/*
 * Drives a place details screen by reading a navigation extra from the launching intent and
 * choosing a start path: a known place id shows a loading sheet and hands the id to a callback, an
 * invitation goes to an event handler, and anything else shows a not-found error. Once a place is
 * bound, the header shows its image and texts, asks the view model to load topics and observe
 * subscription changes, and wires the subscribe button to a click listener. showToggleResult
 * dismisses the shared progressDialog, notifies the update manager, resets the button icon and
 * reports the outcome in a snackbar. The action sheet builds mute, turn-off and sort entries and
 * forwards the chosen action to the view model.
 */
package cloud.fenvatia.notifyme.placedetails.ui

import actions.ActionType
import app.feed.mapper.PromptItem
import android.os.Bundle
import android.os.Parcelable
import animation.hideView
import animation.showView
import app.ui.base2.BindingViewModelFragment
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import app.common.AnimationDuration
import app.common.ImageHelper
import app.common.SnackViewModel
import databinding.ActivityPlaceDetailsBinding
import dialogs.showSheetFromActivity
import dialogs.showSnack
import alerts.ErrorViewStateMapper
import extensions.gone
import javax.inject.Inject
import navigation.PlaceDetailsNavigationHelper
import app.place2.PlaceMeta
import placedetails.NavigationRouter
import placedetails.PendingRequestsHandler
import app.placedetails.PlaceDetailsFragment2
import app.feed.click.LocalizedStrings
import app.feed.feedback.MuteSettingsSheet
import app.screen.InvitedState
import app.screen.ScreenKind
import app.screen.SubscribeModel
import app.screen.ActionResult as SubscribeState
import app.screen.SubscribeStateMapper
import subscription.SubscribeUpdateManager
import tracking.TrackingHelper
import app.flows.PlaceDetailViewModel

/**
 * Every view-model call in this class is passed to whenViewModelReady as a block rather than made
 * on a stored reference.
 */
class PlaceDetailsActivity :
    BindingViewModelFragment<ActivityPlaceDetailsBinding, PlaceDetailViewModel>(
        ActivityPlaceDetailsBinding::inflate
    ) {
    @Inject
    lateinit var resourceProvider: LocalizedStrings

    @Inject
    lateinit var errorViewMapper: ErrorViewStateMapper

    @Inject
    lateinit var placeDetailsHelper: PlaceDetailsNavigationHelper

    @Inject
    lateinit var subscribeUpdateManager: SubscribeUpdateManager

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var navigationRouter: NavigationRouter

    val eventCallbacks = PlaceDetailsFragment2()
    /** The details tab (PlaceDetailsCallback2: PlaceTabType.PLACE_DETAILS). */
    val detailsFragment = app.placedetails.PlaceDetailsFragment()
    val pendingRequests = PendingRequestsHandler()
    /**
     * Declared lateinit, so reading it before it is assigned throws.
     */
    lateinit var placeDetailsTopicsFragment: app.placedetails.PlaceDetailsFragment3
    /**
     * Stays null until an adapter is assigned.
     */
    var placeDetailsFragmentPagerAdapter: app.subscriptions.ui.TopicPagerAdapter? = null
    /** The loading sheet shown while the place loads (PlaceDetailsCallback2 dismisses it). */
    val dialogFragment get() = progressDialog

    /**
     * Gives the base class the view model type to bind for this screen.
     */
    override
    fun getViewModelClass() =
        PlaceDetailViewModel::class.java

    override
    /**
     * The extra under the key below decides the start path; a PlaceDetails whose placeId is null
     * does not take the first branch and falls through to the same checks as any other extra.
     */
    fun bindViewModel(viewModel: PlaceDetailViewModel) {
        val deepLinkData = intent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY")
        (deepLinkData as? PlaceDetails)?.placeId?.let { placeId ->
            progressDialog = showSheetFromActivity(this)
            whenViewModelReady(app.placedetails.PlaceDetailsCallback2(placeId, this, 3))
        } ?: run {
            // An invitation link: the place it invites to (PlaceDetailsEventHandler looks it up)
            if (deepLinkData is PlaceInvitation) whenViewModelReady(app.placedetails.PlaceDetailsEventHandler(this, 1))
            else whenViewModelReady { showPlaceNotFound() }
        }
        // The toolbar's navigation button closes the screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Hides the header and tab layout so only the error view, built from the mapper's
     * PlaceNotFound state, remains.
     */
    fun showPlaceNotFound() {
        binding.headerContainer.gone()
        binding.placeDetailsTabLayout.gone()
        binding.errorView.show(errorViewMapper.toIconState(AppError.PlaceNotFound))
    }

    /**
     * A null flag means that kind of change is not part of this result. The icon is picked in
     * order: turnedOn false gives the sun icon; otherwise unMuted false gives the muted icon;
     * otherwise the default icon. For example, turnedOn true with unMuted false still gets the
     * muted icon.
     */
    fun showToggleResult(
        response: NetworkResponse<*, *>,
        turnedOn: Boolean? = null,
        unMuted: Boolean? = null,
        isMuted: Boolean? = null
    ) {
        // Both messages are built up front; a null flag picks the same string as false, but a
        // message is only shown when its flag is non-null.
        val toggleMessage = if (turnedOn == true) {
            getString(2132018614)
        } else {
            getString(2132018613)
        }
        val muteMessage = if (unMuted == true) {
            getString(2132017993)
        } else {
            getString(2132017987)
        }
        // Dismissing, notifying and resetting the icon happen whatever the response type, so a
        // failed request still clears the loading sheet.
        progressDialog?.dismiss()
        subscribeUpdateManager.notifyChanged()
        val subscribeButton = binding.placeHeader.subscribeButton
        when {
            turnedOn == false -> subscribeButton.setIcon(R.drawable.ic_sun)
            unMuted == false -> subscribeButton.setIcon(R.drawable.ic_noti_muted)
            else -> subscribeButton.setIcon(2131231574)
        }
        subscribeButton.setShowDropDownIcon(true)
        // On success the turn-on and unmute parts are handled separately, so a call with both
        // flags set can show two snackbars in a row.
        if (response is NetworkResponse.Success) {
            if (turnedOn != null) {
                // Turning on shows the moon only when isMuted is false; with isMuted true the
                // snackbar shows but the moon does not change.
                if (turnedOn) {
                    // Without a known mute state no message is shown
                    if (isMuted != null) {
                        if (!isMuted) {
                            binding.placeHeader.ivMoon.showView(AnimationDuration.SHORT)
                        }
                        showSnack(this, SnackViewModel(toggleMessage, "", false))
                    }
                } else {
                    binding.placeHeader.ivMoon.hideView(AnimationDuration.SHORT)
                    showSnack(this, SnackViewModel(toggleMessage, "", false))
                }
            }
            if (unMuted != null) {
                if (unMuted) {
                    binding.placeHeader.ivMoon.showView(AnimationDuration.SHORT)
                } else {
                    binding.placeHeader.ivMoon.hideView(AnimationDuration.SHORT)
                }
                showSnack(this, SnackViewModel(muteMessage, "", false))
            }
        } else if (response is NetworkResponse.NetworkError) {
            showSnack(this, SnackViewModel(getString(2132017593), getString(2132017592), true))
        } else {
            showSnack(this, SnackViewModel(getString(2132017520), getString(2132017519), true))
        }
    }

    /**
     * Shows exactly one of the sun and moon icons, hiding the other with the same short animation.
     */
    fun setSunMoonIconsVisible(isNotificationOn: Boolean) {
        if (isNotificationOn) {
            binding.placeHeader.sunIcon.hideView(AnimationDuration.SHORT)
            binding.placeHeader.moonIcon.showView(AnimationDuration.SHORT)
        } else {
            binding.placeHeader.moonIcon.hideView(AnimationDuration.SHORT)
            binding.placeHeader.sunIcon.showView(AnimationDuration.SHORT)
        }
    }

    /**
     * The button is bound to newState before the view model is asked to apply it, and disabled so
     * it cannot be pressed again while the change is pending.
     */
    fun subscribePlace(
        newState: SubscribeState,
        previousState: SubscribeState,
        placeInfo: PlaceMeta
    ) {
        SubscribeStateMapper.bindButton(
            binding.placeHeader.subscribeButton,
            newState,
            ScreenKind.PLACE_DETAILS,
            placeInfo.isPromoted,
            placeInfo.isHidden,
            placeInfo.isFavoriteShared
        )
        binding.placeHeader.subscribeButton.isEnabled = false
        whenViewModelReady { it.updateSubscription(newState, previousState, placeInfo) }
    }

    /**
     * The image is loaded from placeInfo.phone with the app drawable as fallback, and the
     * description text comes from placeInfo.logo.
     */
    fun bindPlaceInfo(placeInfo: PlaceMeta) = with(binding.placeHeader) {
        ImageHelper.loadImageWithFallback(
            placeImage,
            placeInfo.phone,
            R.drawable.ic_notifyme,
            null
        )
        placeName.text = placeInfo.name
        placeDescription.text = placeInfo.logo
        val placeId = placeInfo.id
        val subscribe = placeInfo.subscribe
        // Topics are requested once per bind, keyed on the place id and its subscribe value.
        whenViewModelReady { it.loadTopics(placeId, subscribe) }
        val subscribeState = SubscribeStateMapper.createState(placeInfo, null)
        val subscribeModel = SubscribeModel(
            placeInfo.id,
            placeInfo.subscribe,
            placeInfo.name,
            placeInfo.isPromoted,
            placeInfo.isVerified
        )
        // The button is only rebound when the computed state differs from an InvitedState built
        // from this place's id, subscribe, name, isPromoted and isVerified values; if they are
        // equal, the button keeps its current look.
        if (subscribeState != InvitedState(subscribeModel))
            SubscribeStateMapper.bindButton(
                subscribeButton,
                SubscribeStateMapper.createState(placeInfo, null),
                ScreenKind.PLACE_DETAILS,
                placeInfo.isPromoted,
                placeInfo.isHidden,
                placeInfo.isFavoriteShared
            )
        subscribeButton.setOnClickListener(app.ui.actions3.ActionClickListener(3, this@PlaceDetailsActivity, placeInfo))
        // Subscription observation is started last, after the button has its initial state and
        // listener.
        whenViewModelReady { it.observeSubscription(this@PlaceDetailsActivity) }
    }

    /**
     * A hidden place gets two entries, turn-off and sort order; any other place also gets the mute
     * entry first, with dismissible taken from isFavoriteShared.
     */
    fun showActionSheet(placeInfo: PlaceMeta) {
        val items = mutableListOf<PromptItem>()
        if (!placeInfo.isHidden)
            items.add(
                PromptItem(
                    code = R.drawable.ic_noti_muted,
                    title =  resourceProvider.getString(R.string.mute_notifications),
                    desc = resourceProvider.getString( R.string.mute_and_unmute),
                    action = ActionType.MUTE,
                    dismissible = placeInfo.isFavoriteShared
                )
            )
        // The turn-off entry is persistent only for hidden places, and the sort entry shows
        // sortOrder as its badge count.
        items.addAll(
            listOf(
                PromptItem(
                    code = R.drawable.ic_sun,
                    title = resourceProvider.getString(R.string.google_settings_turn_off),
                    desc = resourceProvider.getString(R.string.turnoff_hint),
                    action = ActionType.TURN_OFF,
                    persistent = placeInfo.isHidden
                ),
                PromptItem(
                    code = R.drawable.baseline_sort_24,
                    title = resourceProvider.getString(R.string.settings_location_sort_order),
                    desc = resourceProvider.getString(R.string.sort_places_hint),
                    action = ActionType.PREFERRED_CHANNEL,
                    badgeCount = placeInfo.sortOrder
                )
            )
        )
        // A chosen action goes to the view model's onPlaceAction; the position callback marks that
        // action handled through the navigation helper; cancel does nothing.
        MuteSettingsSheet(
            items = items,
            resources = resourceProvider,
            toastErrorVisible = true,
            onActionSelected = { action ->
                whenViewModelReady { it.onPlaceAction(placeInfo, action) }
            },
            onCancelClick = { },
            position = { action ->
                placeDetailsHelper.setActionAsHandled(placeInfo, action)
            },
        ).apply { arguments = Bundle() }
            .showNow(supportFragmentManager, null)
    }

    companion object {
        // The request code under which other screens are started from here (as SubscriptionsActivity's)
        const val requestCode = 0
    }
}
