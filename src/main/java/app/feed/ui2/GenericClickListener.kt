/*
 * Routes one View click to one of three handlers chosen by kind, casting the four untyped
 * arguments to types that depend on that kind. Kind 0 opens a media file as a PDF and reports
 * MEDIA_OPENED through FeedViewState.onAction. Kind 1 clears the unseen flag, dismisses a dialog
 * and opens place details. Any other kind cancels a dialog and builds the symptom and feeling
 * questions on a FormActivity. Callers must pass the arguments in the order each branch expects,
 * since a mismatch shows up only as a ClassCastException when the view is clicked.
 */
package app.feed.ui2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorResolver
import app.feed.mapper.ActionType
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.prefs.SharedBooleanPref
import app.ui.actions3.ActionClickListener
import app.ui.actions3.DailyStatus
import navigation.ClickCallback
import android.app.Dialog as PopupDialog
import app.ui.media.MediaBinder
import app.ui.search.UiUtils
import app.place.topics.TopicChipAdapter
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import cloud.fenvatia.notifyme.base.navigation.to.UnseenNotifications
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity

class GenericClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            /* ---------------- MEDIA CLICK ---------------- */
            0 -> {
                // The cast allows null; ToPdfDetails then gets a null url and a null file name
                // through the safe calls.
                val media = first as Media?
                val state = second as FeedViewState
                val feed = third as Feed
                val destination = fourth as NotificationDisplayMode

                val context = view.context
                // Navigation needs an Activity; from any other context the PDF is not opened, but
                // MEDIA_OPENED is still dispatched below.
                if (context is Activity) {
                    ToPdfDetails(media?.url, PdfUrlType.URL, media?.fileName).navigate(context)
                }
                // Sends a copy with isMediaOpened set, so the feed passed as third is not changed,
                // paired with the display mode taken from fourth.
                state.onAction(
                    FeedWrapper(feed.copy(isMediaOpened = true), destination),
                    ActionType.MEDIA_OPENED
                )
            }

            /* ---------------- UNSEEN NOTIFICATIONS DIALOG ---------------- */
            1 -> {
                val fragment = first as HomeFragment
                // The first element of this Pair is the dialog; a null pair skips the dismiss. The
                // unseen flag is cleared before this, whether or not navigation happens.
                val pair = second as Pair<*, *>?

                fragment.authStore.unseenFlag.value.enabled = false

                (pair?.first as PopupDialog?)?.dismiss()

                // The context comes from the view passed as third, not from the clicked view.
                val context = (third as View).context

                val unseen = fourth as UnseenNotifications

                if (context is Activity) {
                    PlaceDetails(
                        unseen.placeId,
                        "${unseen.placeName}",
                        isUnseenNotifications = true
                    ).navigate(context)
                }
            }

            /* ---------------- HEALTH FORM DIALOG ---------------- */
            else -> {
                // The argument order differs in this branch: first is the dialog pair, second the
                // activity, third the status, and fourth an optional Boolean. When that Boolean is
                // true the yes button is relabelled with string_update; null or false keeps its
                // label.
                val activity = second as FormActivity
                val status = third as DailyStatus
                val pair = first as Pair<*, *>

                val dialog = pair.first as PopupDialog
                // Uses cancel rather than dismiss, so any cancel listener set on the dialog runs
                // as well.
                dialog.cancel()

                activity.binding.layoutButtons.progressLayout.visibility = View.VISIBLE
                activity.setupToolbar(true)

                activity.binding.viewDivider.visibility = View.VISIBLE
                activity.binding.viewDivider.setBackgroundColor(
                    ColorResolver.getColor(activity, R.color.health_form_red)
                )

                UiUtils.show(activity.binding.layoutCheckSymptom.root)
                UiUtils.show(activity.binding.layoutFirstFeel.root)

                // The symptom RecyclerView gets a vertical list of chips filled from
                // R.array.symptoms.
                val symptom1Options =
                    activity.binding.layoutCheckSymptom.symptomList as RecyclerView

                symptom1Options.layoutManager =
                    LinearLayoutManager(symptom1Options.context)

                val symptomsList =
                    symptom1Options.context.resources
                        .getStringArray(R.array.symptoms)
                        .toMutableList()

                symptom1Options.adapter = TopicChipAdapter(symptomsList)

                val feelOptions =
                    activity.binding.layoutFirstFeel.answersFeelingUnwell as RadioGroup

                val feelOptionLists =
                    feelOptions.context.resources.getStringArray(R.array.listUnwell).toMutableList()

                // Adds one radio button per R.array.listUnwell entry, full width and wrap height
                // (-1 and -2 are MATCH_PARENT and WRAP_CONTENT). For example, three strings give
                // three buttons at positions 0, 1 and 2.
                feelOptionLists.forEachIndexed { index, feel ->
                    val button =
                        AppCompatRadioButton(activity).apply {
                            layoutParams = ViewGroup.LayoutParams(-1, -2)
                            text = feel
                            MediaBinder.bind(this)

                            activity.resources?.let {
                                // Applies R.dimen.rads2x padding on the left, top and bottom, and
                                // none on the right.
                                feelOptions.resources
                                    .getDimensionPixelSize(R.dimen.rads2x)
                                    .also { padding ->
                                        setPadding(padding, padding, 0, padding)
                                    }
                            }
                        }

                    // Inserted at the loop index, so the new buttons come before any views the
                    // group already holds, and stay in array order.
                    feelOptions.addView(button, index.toInt())

                    if (index == -1) {
                        feelOptions.check(button.id)
                    }
                }

                (fourth as Boolean?)?.let { isFillUp ->
                    if (isFillUp) {
                        (activity.binding.layoutButtons.buttonYes as AppCompatButton)
                            .text = activity.getString(R.string.string_update)
                    }
                }

                (activity.binding.layoutButtons.buttonYes as AppCompatButton)
                    .setOnClickListener(
                        ActionClickListener(0, activity, status)
                    )

                (activity.binding.layoutButtons.buttonNo as AppCompatButton)
                    .setOnClickListener(
                        ClickCallback(activity, 19)
                    )
            }
        }
    }
}
