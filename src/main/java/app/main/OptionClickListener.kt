/*
 * Builds click listeners for a feed poll's single-choice options and for going to a place from the
 * unseen notifications dialog. The option listeners share one reference cell, so all option
 * buttons of a poll agree on which one is checked.
 */
package app.main

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.feed.ui2.SingleOption
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import app.ui.binding.ActivityFeedDetailBinding
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlin.jvm.internal.Ref

object OptionClickListener {

    // The "go to the place" button of the unseen notifications dialog
    operator fun invoke(activity: MainNavigationActivity, dialogPair: Pair<Dialog, View>?, context: MainNavigationActivity, placeId: Int?, placeName: String) =
        activity.onPlaceNavigateClick(dialogPair, context, placeId, placeName)

    /**
     * Each tap enables the vote container and stores the option's id as the activity's single
     * choice. Example: tapping A and then B checks B, unchecks A and puts B in the cell; tapping B
     * again leaves the cell unchanged.
     */
    fun ActivityFeedDetailBinding.onSingleOptionClick(
        radioButton: MaterialRadioButton,
        activity: FeedDetailsActivity?,
        option: Option,
        selectedRadioButton: Ref.ObjectRef<MaterialRadioButton?>
    ) = View.OnClickListener {

        voteContainer.isEnabled = true
        radioButton.isChecked = true

        activity?.featureHelper = SingleOption(option.id)

        // Only one radio button of the poll stays checked
        if (selectedRadioButton.element != radioButton) {
            selectedRadioButton.element?.isChecked = false
            selectedRadioButton.element = radioButton
        }
    }

    fun MainNavigationActivity.onPlaceNavigateClick(
        dialogPair: Pair<Dialog, View>?,
        context: MainNavigationActivity,
        placeId: Int?,
        placeName: String
    ) = View.OnClickListener {

        // The unseen flag is switched off first, then the dialog is dismissed and the place
        // details are opened.
        with(authStore.unseenFlag.value) { enabled = false }

        dialogPair?.first?.dismiss()

        PlaceDetails(
            placeId = placeId,
            placeName = placeName,
            isBeaconNotification = false
        ).navigate(context)
    }
}
