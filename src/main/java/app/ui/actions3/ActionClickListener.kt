/*
 * Routes every click on a view to one of many screen behaviours, chosen by an integer action type,
 * and casts its two untyped constructor arguments to whatever that behaviour expects. The caller
 * must pair each actionType with primary and secondary values of matching types. A mismatch
 * surfaces as a ClassCastException when the view is clicked, not when the listener is built. Most
 * branches only pass work on to the activity, fragment, view model, adapter or callback they were
 * given, and the class keeps no state beyond its three fields. Any action type without its own
 * branch, 10 included, falls through to the membership card branch at the end.
 */
package app.ui.actions3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import alerts.AlertDescription
import alerts.SnackbarAlert
import alerts.SnackbarHub
import app.common.PermissionHelper
import app.common.SnackViewModel
import app.core.ResultWrapper
import app.events2.EventsAdapter
import app.events2.SimpleViewHolder
import app.explore.handlers.FilterStateCollector
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.feed.notification.EventModel
import app.feed5.ShareViewState
import app.ui.search.UiUtils.hide
import app.ui.search.UiUtils.show
import app.membership.MembershipCardAdapter
import app.membership.MembershipCardViewHolder
import app.membership.MembershipCardViewModel
import app.navigation.NavigationLambda
import app.place.search.PlaceSearchViewModel
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.placedetails.ItemViewHolder
import app.placedetails.PlaceDetailsFragment
import app.placedetails.PlaceResultHandler2
import app.placedetails.PlaceToggleAction
import app.placedetails.PreferredAction
import app.playback.ui.AudioPlayer
import app.player.state.ActionLambda
import app.prefs.SharedBooleanPref
import app.privacy.PrivacyViewModel
import app.selectcity.CityViewModel
import app.ui.binding.ActivityFormBinding
import app.ui.binding.GarreVioBinding
import app.ui.binding.nearbySwitch
import app.ui.binding.TtsBaseBinding
import app.ui.countrycity.CityViewHolder
import app.voucher.list2.VoucherListHandler
import app.voucher2.VoucherDto
import audio.player.ui.AudioPlaybackManager
import city.CityItem
import cloud.fenvatia.network.utils.toInt
import cloud.fenvatia.notifyme.base.navigation.to.AndroidPermissionSetting
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyActivity
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import app.cards.MembershipCardItem as MembershipCardModel
import coroutines.CoroutineLauncher
import dialogs.PromptDialog
import media.MediaBinder
import healthform.SymptomAnswers
import maps.openMap
import garrevio.GarreVioAction
import garrevio.GarreVioViewModel
import model.SearchDomain
import barcode.AbstractBarcodeWriter

/**
 * actionType selects the branch in onClick, and primary and secondary are only read there by
 * casting. A null argument is tolerated only where a branch casts to a nullable type, as the
 * primary of branches 8, 12 and 13 does.
 */
class ActionClickListener(
    private val actionType: Int,
    private val primary: Any?,
    private val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            // ✅ 0: FormActivity button
            0 -> {
                // The activity's binding must be an ActivityFormBinding, and every child of the
                // symptom list must be a CheckBox, read in view order.
                val formActivity = primary as FormActivity
                val dailyStatus = secondary as DailyStatus
                val symptomParent = (formActivity.binding as ActivityFormBinding).layoutCheckSymptom
                val checkedList = ArrayList<Boolean>()
                for (i in 0 until symptomParent.symptomsList.childCount) {
                    checkedList.add((symptomParent.symptomsList.getChildAt(i) as CheckBox).isChecked)
                }
                // Answers map by position to the first eleven checkboxes, each converted with
                // toInt. The list therefore needs at least eleven children, or indexing throws
                // IndexOutOfBoundsException, and any children after the eleventh are ignored.
                val answers = SymptomAnswers(
                    toInt(checkedList[0]),
                    toInt(checkedList[1]),
                    toInt(checkedList[2]),
                    toInt(checkedList[3]),
                    toInt(checkedList[4]),
                    toInt(checkedList[5]),
                    toInt(checkedList[6]),
                    toInt(checkedList[7]),
                    toInt(checkedList[8]),
                    toInt(checkedList[9]),
                    toInt(checkedList[10])
                )
                val radioGroup = (formActivity.binding as ActivityFormBinding).layoutFirstFeel.answersFeelingUnwell
                // R.array.listUnwell
                val answerList =
                    AbstractBarcodeWriter.toArrayList(view.context.resources.getStringArray(2130903041))
                // The value stays -1 when no radio button is checked, or when the checked button's
                // text is not found among the array's strings by indexOf.
                var selectedIndex = -1
                for (i in 0 until radioGroup.childCount) {
                    val radioButton = radioGroup.getChildAt(i) as RadioButton
                    if (radioButton.isChecked) {
                        // The first checked button wins, and the loop stops there.
                        selectedIndex = answerList.indexOf(radioButton.text)
                        break
                    }
                }
                // The answer passed on is one-based. If the checked text is the third array entry,
                // index 2 becomes 3, and no match gives -1 + 1 = 0.
                val backend = MediaBinder.createFormData(answers, selectedIndex + 1, 1)
                // Submission is not done here. The form data and daily status are wrapped in
                // NavigationLambda action 7 and handed to the activity's whenViewModelReady.
                formActivity.whenViewModelReady(NavigationLambda(7, formActivity, backend, dailyStatus, null))
            }

            // ✅ 1: PlaceDetailsActivity toggle off
            1 -> {
                val action = primary as PlaceToggleAction
                val activity = secondary as PlaceDetailsActivity
                // The toggle action runs before the sun/moon icons are hidden. Branch 2 repeats
                // this and shows the icons instead.
                action.invoke()
                activity.setSunMoonIconsVisible(false)

            }

            // ✅ 2: PlaceDetailsActivity toggle on
            2 -> {
                val action = primary as PlaceToggleAction
                val activity = secondary as PlaceDetailsActivity
                action.invoke()
                activity.setSunMoonIconsVisible(true)
            }

            // ✅ 3: Dispatch result handler
            3 -> {
                val activity = primary as PlaceDetailsActivity
                val disasterInfo = secondary as PlaceMeta
                // The place meta and the activity go into a PlaceResultHandler2 with false as its
                // third argument, and the activity dispatches it.
                activity.dispatchAction(
                    PlaceResultHandler2(
                        disasterInfo,
                        activity,
                        false
                    )
                )

            }

            // ✅ 4: Open map
            4 -> {
                val fragment = primary as PlaceDetailsFragment
                val location = secondary as PlaceLocation
                // A fragment with no context, such as a detached one, silently skips opening the
                // map.
                fragment.context?.let {
                    openMap(it, location)
                }
            }

            // ✅ 5: Generic handler invoke
            5 -> {
                val itemViewHolder = primary as ItemViewHolder
                val actionItem = secondary as PreferredAction
                // binding here is a nullable function on the holder that is called with the
                // action's type, so nothing happens when it is null.
                itemViewHolder.binding?.invoke(actionItem.type)
            }

            // ✅ 6: City item click
            6 -> {
                val holder = primary as CityViewHolder
                val item = secondary as CityItem
                // The holder's callback receives the city id first and the city name second.
                holder.clickListener.invoke(
                    item.id,
                    item.cityName
                )
            }

            // ✅ 7: Nearby location switch change
            7 -> {
                val activity = primary as GarreVioActivity
                val viewModel = secondary as GarreVioViewModel
                val binding = activity.binding as GarreVioBinding

                // Checking the switch with the stored beacon agreement off only dispatches action
                // 6 and leaves the service unchanged. With it on, the code dispatches action 3,
                // then action 2, then enables the service. Unchecking only disables the service.
                if (binding.nearbySwitch.isChecked) {
                    // beaconAgreement's value must be a SharedBooleanPref, or the cast throws.
                    if (!(viewModel.authStore.beaconAgreement.value as SharedBooleanPref).getEnabled()) {
                        activity.dispatchAction(GarreVioAction(activity, 6))
                    } else {
                        activity.dispatchAction(
                            GarreVioAction(
                                activity,
                                3
                            )
                        )
                        activity.dispatchAction(
                            GarreVioAction(
                                activity,
                                2
                            )
                        )
                        viewModel.setServiceEnabled(true)
                    }

                } else {
                    viewModel.setServiceEnabled(false)
                }
            }

            // ✅ 8: Enable location permission click
            8 -> {
                val fragment = secondary as CitySelectionFragment
                // The dialog may be null. Navigation to the permission settings happens either
                // way, and requireActivity throws if the fragment is not attached.
                val dialog = primary as PromptDialog?
                dialog?.dismiss()
                AndroidPermissionSetting.navigate(fragment.requireActivity())
            }

            // ✅ 9: Reset city search
            9 -> {
                ((primary as CitySelectionFragment).dialogFragmentBaseBinding?.contentView?.searchInput as android.widget.EditText?)?.text?.clear()
                (secondary as CityViewModel).searchCities("", CitySelectionFragment.buildCityItems(primary, -1))
                // primary is already smart-cast to CitySelectionFragment by the cast two lines up.
                // The list is reset with an empty query and city items built with -1. Then the
                // header is hidden and the footer shown, each only when the binding and view
                // exist.
                primary.dialogFragmentBaseBinding?.headerView?.let {
                    hide(it)
                }
                primary.dialogFragmentBaseBinding?.footerView?.let {
                    show(it)
                }
            }

            // ✅ 10: Report the slider radius


            11 -> {
                // The fragment's own menu handling runs first. Next comes navigation to the filter
                // category page, and last FilterStateCollector is started in the scope of the
                // fragment's view lifecycle.
                val fragment = primary as ExploreFragment
                val menuItem = secondary as MenuItem
                fragment.onOptionsItemSelected(menuItem)
                fragment.navigator.navigate(Main(Main.Page.FilterCategory()))
                CoroutineLauncher.launch(fragment.viewLifecycleOwner.lifecycleScope) {
                    FilterStateCollector(fragment)
                }
            }

            // ✅ 12: Voucher click
            12 -> {
                // A null handler turns the click into a no-op.
                val data = secondary as VoucherDto
                (primary as VoucherListHandler?)?.invoke(data)
            }

            // ✅ 13: Voucher click (same as 12)
            13 -> {
                // The behaviour is the same as branch 12: a null handler does nothing.
                val data = secondary as VoucherDto
                (primary as VoucherListHandler?)?.invoke(data)
            }
            14 -> {
                val binding = primary as TtsBaseBinding
                val state = secondary as ShareViewState
                // Despite its name, this holds the image view's Context. Full screen navigation
                // only happens when that context is itself an Activity, so a wrapped context does
                // nothing.
                val imageView = binding.imageView.context
                if (imageView is Activity) {
                    ImageFullScreen(
                        FeedWrapper(
                            state.feed,
                            NotificationDisplayMode.FEED_PAGE
                        )
                    ).navigate(imageView)
                }

            }
            15 -> {
                // The holder's adapterPosition is passed to A, and the result is cast to a
                // nullable EventModel. The adapter's listener runs only for a non-null item, and
                // only if the listener is set.
                val action =
                    (primary as EventsAdapter).A((secondary as SimpleViewHolder).adapterPosition) as EventModel?
                if (action != null) {
                    (primary as EventsAdapter).clickListener?.invoke(action)
                }
            }
            // The read-only LiveData is cast to MutableLiveData so the chosen SearchDomain,
            // wrapped in a ResultWrapper, can be set as the new search state. Setting value this
            // way must happen on the main thread, where click callbacks run.
            16 -> {
                (primary as PlaceSearchViewModel).searchStateLiveData.let { it as MutableLiveData<Any?> }.value =
                    ResultWrapper(secondary as SearchDomain)

            }

            17 -> {
                val viewModel = primary as PrivacyViewModel
                // The switch's checked state after the click is what gets pushed to
                // privacyUpdates.
                val switch = (secondary as ProfilePrivacyActivity).switchHideContact
                viewModel.privacyUpdates.onNext(switch.isChecked)
            }

            18 -> {
                val fragment = primary as ProfilePrivacyFragment
                val viewModel = secondary as PrivacyViewModel
                // Returns early, with neither an update nor a snackbar, when the fragment's
                // binding is gone.
                val switch = fragment.binding?.toggleSwitch ?: return
                viewModel.privacyUpdates.onNext(switch.isChecked)
                // The snackbar title is one fixed string, and its message is picked by the new
                // switch state.
                fragment.getString(2132017689).also {
                    AbstractBarcodeWriter.showSnackbarForFragment(
                        fragment,
                        SnackViewModel(
                            it,
                            when {
                                switch.isChecked -> fragment.getString(2132018605)
                                else -> fragment.getString(2132018612)
                            },
                            false
                        )
                    )
                }
            }
            19 -> {
                // secondary supplies the Context for new players and for the offline snackbar, and
                // the snackbar path also casts it to Activity.
                val context = secondary as Context
                val activeViews = AudioPlaybackManager.activeViews
                // When this view's feed was the last one played, its existing player is toggled
                // with no network check. With no player, the click does nothing.
                if (AudioPlaybackManager.lastPlayingFeedId == (primary as AudioViewTTS).feedId) {
                    (primary as AudioViewTTS).player?.also {
                        (primary as AudioViewTTS).togglePlayback(it)
                    }
                } else {
                    // A network connection is required unless the player is already playing
                    if (true != (primary as AudioViewTTS).player?.player?.isPlaying) {
                        // Only Wi-Fi, cellular or Ethernet transports count. No active network,
                        // null capabilities or a NullPointerException all count as offline.
                        val isNetworkAvailable =
                            try {
                                val connectivityManager =
                                    (primary as AudioViewTTS).context
                                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val activeNetwork: Network? =
                                    connectivityManager.activeNetwork
                                var hasTransport = false
                                if (activeNetwork != null) {
                                    val capabilities: NetworkCapabilities? =
                                        connectivityManager.getNetworkCapabilities(
                                            activeNetwork
                                        )
                                    if (capabilities != null) {
                                        hasTransport = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    }
                                }
                                hasTransport
                            } catch (e: NullPointerException) {
                                false
                            }

                        // When offline, a snackbar is shown on the activity and the method returns
                        // before any other playback is paused.
                        if (!isNetworkAvailable) {
                            SnackbarHub.renderOnActivity(
                                context as Activity,
                                SnackbarAlert(
                                    AlertDescription(
                                        context.getString(2132017560), context.getString(
                                            2132017559
                                        )
                                    )
                                )
                            )
                            return
                        }
                    }

                    // Other feeds' playback is paused before this feed is toggled or a player is
                    // created for it.
                    AudioPlaybackManager.pauseOthers((primary as AudioViewTTS).feedId)
                    // The also block toggles an existing player. Only a null player leads into the
                    // creation path below, which first disables play/pause and the seek bar.
                    if ((primary as AudioViewTTS).player?.also {
                            (primary as AudioViewTTS).togglePlayback(
                            it
                        )
                    } == null) {
                        (primary as AudioViewTTS).isReady = false
                        (primary as AudioViewTTS).playPause.isEnabled = false
                        (primary as AudioViewTTS).seekBarProgress.isEnabled = false

                        // isReady was set false just above, so this block always runs. It shows
                        // the loading indicator, builds an AudioPlayer from the URL, update task
                        // and seek bar maximum, and marks the view ready.
                        if (!(primary as AudioViewTTS).isReady) {
                            (primary as AudioViewTTS).playPause.visibility = View.INVISIBLE
                            (primary as AudioViewTTS).loading.visibility = View.VISIBLE
                            (primary as AudioViewTTS).player =
                                if ((primary as AudioViewTTS).seekPosition >= 0) AudioPlayer(
                                    context,
                                    (primary as AudioViewTTS).url,
                                    (primary as AudioViewTTS).updateTask,
                                    (primary as AudioViewTTS).seekBarProgress.max,
                                ) else AudioPlayer(
                                    context,
                                    (primary as AudioViewTTS).url,
                                    (primary as AudioViewTTS).updateTask,
                                    (primary as AudioViewTTS).seekBarProgress.max,
                                )
                            (primary as AudioViewTTS).isReady = true
                        }
                    }
                }
            }
            20 -> {
                // Storage permission is requested for the membership activity. Whenever the helper
                // invokes the lambda, it builds ActionLambda 10 with the card view model and the
                // activity and calls it immediately.
                PermissionHelper.requestStoragePermission(
                    primary as MembershipActivity,
                    { ActionLambda(10, secondary as MembershipCardViewModel, primary)() }
                )
            }
            else -> {
                (primary as MembershipCardAdapter).listener?.invoke(
                    (secondary as MembershipCardViewHolder).adapterPosition,
                    (primary as MembershipCardAdapter).cards[(secondary as MembershipCardViewHolder).adapterPosition] as MembershipCardModel
                )
            }
        }
    }
}
