/*
 * Extension properties on the main activity, each returning a new lambda that serves as an
 * observer callback for view-model data. Some callbacks turn state into UI: tab badges, the
 * selected city title, snackbars and the donation dialog. Others request location updates, launch
 * coroutines on the activity's lifecycleScope, or subscribe a settings chain on the io scheduler
 * whose disposable goes into the view model's composite. Each read of a property builds a new
 * lambda, so code that removes an observer later must keep the instance it registered.
 */
package app.main

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.background.LocationRepository
import app.city.CityEntity
import app.common.SnackViewModel
import app.core.Event
import app.donation.DonateButtonClickListener
import app.location.LocationState
import app.message.UnreadState
import app.messaging.socket.EmptyAction
import app.payload.ActionPayload
import app.ui.dialog.createDialog
import app.ui.dialog.showSnackbar
import app.auth2.AppUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import io.reactivex.schedulers.Schedulers

/**
 * States other than the two named ones leave the badge as it is.
 */
val MainNavigationActivity.unreadMessageStateObserver
    get(): (UnreadState) -> Unit = { unreadMessage ->
        when (unreadMessage) {
            //@formatter:off
            UnreadState.NO_UNREAD_MESSAGE -> setTabBadgeVisibility(
                R.id.conversation,
                true
            )
            UnreadState.HAS_UNREAD_MESSAGE -> setTabBadgeVisibility(
                R.id.conversation,
                false
            )
            else -> Unit
            //@formatter:on
        }
    }

/**
 * A count of exactly zero passes true, and any other value, including a negative one, passes
 * false.
 */
val MainNavigationActivity.unreadStatisticsStateObserver
    get(): (Int) -> Unit = {
        when (it) {
            0 -> setTabBadgeVisibility(R.id.statistics, true)
            else -> setTabBadgeVisibility(R.id.statistics, false)
        }
    }

/**
 * The emitted string is ignored. Location updates are requested only when the socket interactor
 * reports its token as not current.
 */
val MainNavigationActivity.locationPermissionObserver
    get(): (String) -> Unit = {
        if (!socketInteractor.isTokenCurrent()) {
            LocationRepository.requestLocationUpdates(this)
        }
    }

/**
 * The current-location flag takes priority over the city. A city is shown only when it is
 * non-null, has a non-empty name and has an id other than -1; otherwise the generic selected-city
 * text appears. Example: a city with a name but id -1 shows the generic text.
 */
val MainNavigationActivity.selectCityObserver
    get(): (CityEntity?) -> Unit = {

        val cityDetailsAvailable = (it != null && !it.name.isNullOrEmpty() && it.id != -1)

        val cityTitle = when {
            LocationState.isCurrentLocation -> getString(R.string.text_show_current_location)
            cityDetailsAvailable -> it?.name
            else -> getString(R.string.selected_city_text)
        }

        binding.appbarMain.setSelectedCity(cityTitle)
    }

val MainNavigationActivity.snackInfoObserver
    get(): (SnackViewModel) -> Unit = { model ->
        showSnackbar(this, model)
    }

/**
 * Returns without showing anything when getContentIfNotHandled yields null.
 */
val MainNavigationActivity.donationObserver
    get(): (Event<ActionPayload>) -> Unit = donation@{ action ->

        val payload = action.getContentIfNotHandled() ?: return@donation

        val isPositive = payload?.isPositiveButton ?: true
        val donationMessage = payload?.message
        val dialog = createDialog(R.layout.dialog_donation, this)
        val donationDialogView = dialog?.second
        // With a positive payload, the donation title is shown and tapping it finishes the
        // activity as well as dismissing the dialog. Otherwise the subscribe title is shown and
        // tapping it only dismisses the dialog.
        val titleResId = if (isPositive) R.string.donation_text
        else R.string.subscribe_for_this_feed_text

        val tvDonateTitle = donationDialogView?.findViewById<AppCompatTextView>(R.id.tvDonateTitle)

        donationDialogView?.run {
            findViewById<AppCompatTextView>(R.id.tvDonateButton)?.setOnClickListener(
                DonateButtonClickListener(this@donationObserver, 2)
            )
        }

        tvDonateTitle?.setText(titleResId)
        tvDonateTitle?.setOnClickListener(
            DialogDismissClickListener(
                finishOnDismiss = isPositive,
                activity = this,
                dialogPair = dialog
            )
        )

        // When the payload has no message, the message view keeps the text from the layout.
        if (!donationMessage.isNullOrEmpty())
            donationDialogView?.findViewById<AppCompatTextView>(R.id.tvMessage)
                ?.text = donationMessage
    }

val MainNavigationActivity.activityContextObserver
    get(): (MainViewModel) -> Unit = { viewModel ->
        lifecycleScope.launchWhenStarted(MainNavigationFlowCollector(viewModel, this))
    }

val MainNavigationActivity.closeBeaconsObserver2
    get(): (MainViewModel) -> Unit = {

        viewModel?.let { viewModel ->

            val setGarreVio = viewModel.settingDao.getSettings()
                .flatMap(ViewModelMappingLambda(viewModel, 3))
                .flatMap(ViewModelMappingLambda(viewModel, 4))
                .map(garreVioInjector)
                .flatMapCompletable(ViewModelMappingLambda(viewModel, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(EmptyAction(7), settingsErrorHandler)
            // Adding the subscription to the view model's composite ties its disposal to that
            // container.
            AppUtils.addToComposite(setGarreVio, viewModel.compositeDisposable)
        }
    }

val MainNavigationActivity.refreshStateObserver
    get(): (MainViewModel) -> Unit = { viewModel ->
        lifecycleScope.launchWhenStarted(RefreshStateCoroutine(viewModel))
    }
