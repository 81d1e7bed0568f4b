/*
 * Handles clicks for many unrelated screens through one View.OnClickListener: the integer kind
 * picks a branch in onClick, and the three untyped slots primary, secondary and tertiary carry
 * that branch's inputs, which it casts to the types it expects. Branches cover disabling a saved
 * entry, like toggles with animations, switching translated text, an info dialog, full-screen
 * images, and form, place and subscription actions that cancel or hand on a dialog. A slot whose
 * type does not match its kind fails with ClassCastException only when the click happens, not at
 * construction.
 */
package app.feed.click

import feed.adapter.AdapterValueCallback as ViewHolderCallback
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import audio.player.ui.AudioPlaybackManager
import app.install.FunctionRefAdapter
import data.category.SavedEntry as EntityData
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.airbnb.lottie.LottieAnimationView
import healthform.SymptomAnswers as DailyAnswers
import app.prompt.InfoDialogFragment
import app.ui.search.hide
import app.ui.search.playLottieInOut
import extensions.show
import app.ui.search.showOrHide
import app.feed.mapper.ActionType
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.navigation.NavigationLambda as FormSubmitAction
import kotlin.jvm.internal.Ref
import feed.click.LikeAnimationListener
import app.feed.view.ViewEventNotification
import app.feed.view.ViewGeneralNotification
import app.feed.view.ViewPollNotification
import app.placedetails.PlaceDetailsActions as PlaceDetailsAction
import app.place2.PlaceMeta
import feed.poll.view.DialogButtonListener
import feed.poll.view.RadioSelectLambda
import feed.poll.view.voteBtn
import media.MediaBinder.createFormData as createDailyReport
import app.ui.actions3.DailyStatus
import model.SearchDomain
import subscriptions.SubscriptionAction
import app.feed3.TranslateViewState as ViewTranslate
import app.ui.binding.ActivityFeedDetailBinding
import app.ui.binding.FilterBinding

// Shared click listener; `kind` selects which action runs.
class FeedActionClickListener : View.OnClickListener {

    /**
     * Meaning and type depend on kind; for kinds 8, 9, 11 and the default branch, tertiary is a
     * Pair whose first element is a k.g_2, and for kind 10 that Pair sits in secondary.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    val kind: Int

    /**
     * Typed shortcut for the like branch: fixes kind to 1 and stores the feed, callback and like
     * button in the slot order that branch casts from.
     */
    constructor(
        feed: Feed,
        likeButton: LottieAnimationView,
        onAction: (FeedWrapper, ActionType) -> Unit
    ) {
        this.kind = 1
        this.primary = feed
        this.secondary = onAction
        this.tertiary = likeButton
    }

    /**
     * The caller must pass the slots in the order and types that the onClick branch for kind
     * expects, since nothing is checked here.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }


    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // link.priority serves as the index into list, so it must be within 0 until
                // list.size or the lookup throws IndexOutOfBoundsException.
                val list = this.primary as MutableList<EntityData>
                val link = this.secondary as EntityData
                val listener = this.tertiary as FunctionRefAdapter

                view.visibility = View.GONE

                // The entry is replaced by a copy with enabled set to false rather than changed in
                // place; for example, priority 2 swaps list[2] for its disabled copy.
                list[link.priority] = list[link.priority].copyWithEnabled(false)

                // toList hands the listener a new list, so later edits to the mutable list do not
                // show in what it received.
                listener.invoke(list.toList())
            }
            1 -> {
                val feed = this.primary as Feed
                val holder = this.secondary as (FeedWrapper, ActionType) -> Unit
                val lottieAnimationView = this.tertiary as LottieAnimationView

                // The range follows the like state before toggling: not liked plays 0 to 0.5 with
                // mode 0, and liked plays 0.5 to 1 with mode 1.
                if (!feed.like) {
                    val animation = ValueAnimator.ofFloat(0f, 0.5f)
                    animation.addUpdateListener(LikeAnimationListener(
                        lottieAnimationView, 0))
                    animation.start()
                } else {
                    val animation = ValueAnimator.ofFloat(0.5f, 1f)
                    animation.addUpdateListener(LikeAnimationListener(
                        lottieAnimationView,1))
                    animation.start()
                }

                // The stored feed is not changed; the callback gets a copy with like inverted,
                // wrapped with DEFAULT display mode, plus ActionType.LIKE.
                holder.invoke(FeedWrapper(feed.copy(like = !feed.like), NotificationDisplayMode.DEFAULT), ActionType.LIKE)
            }
            2 -> {
                val viewTranslate = this.primary as ViewTranslate
                val originalTextTextView = this.secondary as AppCompatTextView
                val activity = this.tertiary as FeedDetailsActivity
                val isOriginalText = viewTranslate.isOriginal
                val feed = viewTranslate.feed

                // isOriginal is read before onToggleTranslate runs below. When true, the
                // original-text view shows only if audioOriginURL is non-null and
                // isTtsEnabledOrigin holds, and the translate-start view is hidden. Otherwise, the
                // same test uses the translate fields and that view is shown.
                if (isOriginalText) {
                    originalTextTextView.showOrHide( (feed.audioOriginURL != null && feed.isTtsEnabledOrigin))
                    (activity.getBinding() as ActivityFeedDetailBinding).incNotificationContent.notificationDetailTranslateStart.hide()
                } else {
                    originalTextTextView.showOrHide((feed.audioTranslateURL != null && feed.isTtsEnabledTranslate))
                    (activity.getBinding() as ActivityFeedDetailBinding).incNotificationContent.notificationDetailTranslateStart.show()
                }

                viewTranslate.onToggleTranslate.invoke()

                // Playback for this feed id is released after the toggle in either direction.
                AudioPlaybackManager.releaseAll(feed.id)
            }
            3-> {
                val filterView = this.primary as FilterBinding
                val selectedCityRef = this.secondary as Ref.ObjectRef<com.google.android.material.radiobutton.MaterialRadioButton?>
                val function = this.tertiary as (Any?) -> Unit
                val context = filterView.voteBtn.context
                val checkedChangeListener = RadioSelectLambda(selectedCityRef, function )
                val message =context.getString(2132018292)
                val subMessage =context.getString(2132018291)
                val dialog = InfoDialogFragment()
                dialog.primaryText = message
                dialog.secondaryText = subMessage
                dialog.arguments = Bundle()
                dialog.primaryButtonTextRes = 2132017190
                dialog.listener = DialogButtonListener(checkedChangeListener, 0)
                // The view's context must be a k.i_2 for this cast to succeed.
                dialog.show((context as k.i_2).supportFragmentManager, null)
            }


            4 -> {
                val viewHolder = this.primary as ViewEventNotification
                val lottieAnimationView = this.secondary as LottieAnimationView
                val onMarkAsReadClicked = this.tertiary as ViewHolderCallback

                // The animation gets the new state before the flag flips, and the callback then
                // gets the flipped value with the id; for example, isLiked false plays with true,
                // stores true and reports (true, id).
                lottieAnimationView.playLottieInOut(!viewHolder.isLiked)
                viewHolder.isLiked = !viewHolder.isLiked

                onMarkAsReadClicked.invoke(viewHolder.isLiked, viewHolder.id)
            }

            5 -> {
                val viewHolder = this.primary as ViewGeneralNotification
                val lottieAnimationView = this.secondary as LottieAnimationView
                val onMarkAsReadClicked = this.tertiary as ViewHolderCallback

                // Same sequence as kind 4, for a general notification view.
                lottieAnimationView.playLottieInOut(!viewHolder.isLiked)
                viewHolder.isLiked = !viewHolder.isLiked

                onMarkAsReadClicked.invoke(viewHolder.isLiked, viewHolder.id)
            }

            6 -> {
                val viewHolder = this.primary as ViewPollNotification
                val lottieAnimationView = this.secondary as LottieAnimationView
                val onMarkAsReadClicked = this.tertiary as ViewHolderCallback

                // Same sequence as kind 4, for a poll notification view.
                lottieAnimationView.playLottieInOut(!viewHolder.isLiked)
                viewHolder.isLiked = !viewHolder.isLiked

                onMarkAsReadClicked.invoke(viewHolder.isLiked, viewHolder.id)
            }

            7 -> {
                val ivFullScreen = this.primary as ImageView
                val feed = this.secondary as Feed
                val displayMode = this.tertiary as NotificationDisplayMode

                val context = ivFullScreen.context

                val feedWrapper = FeedWrapper(feed, displayMode)
                // Navigation needs an Activity; with any other context, such as a wrapper, the
                // click does nothing.
                if (context is Activity) {
                    ImageFullScreen(feedWrapper).navigate(context)
                }
            }

            8 -> {
                val onAction = this.primary as (Feed, ActionType) -> Unit
                val feed = this.secondary as Feed
                val loadingBtnDeleteFilter = this.tertiary as Pair<k.g_2, *>

                // The turn-off action is reported before the dialog in the Pair's first slot is
                // cancelled; the second element is unused.
                onAction(feed, ActionType.TURN_OFF)
                loadingBtnDeleteFilter.first.cancel()
            }
            9 -> {
                val activity = this.primary as FormActivity
                val status = this.secondary as DailyStatus
                val contentView = this.tertiary as Pair<k.g_2, *>
                val dialog = contentView.first

                // RESULT_OK ends the form directly. Any other code submits a report built from
                // all-zero answers through launchAction, passing the dialog on instead of
                // cancelling it.
                if (activity.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                } else {
                    val report = createDailyReport(DailyAnswers(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), 0, 0)
                    activity.launchAction(FormSubmitAction(7, activity, report, status, dialog))
                }
            }
            10 -> {
                // This dialog may be null and is cancelled only when present; the one in the
                // secondary Pair is always cancelled.
                val primary = primary as k.g_2?
                primary?.cancel()
                val secondary = secondary as Pair<k.g_2, *>
                secondary.first.cancel()
                val activity = tertiary as FormActivity
                // finish only schedules the activity's end, so startActivity right after it still
                // opens MainNavigationActivity for forms opened from a notification.
                if (activity.fromNotification) {
                    activity.finish()
                    activity.startActivity(Intent(activity, MainNavigationActivity::class.java))
                } else {
                    activity.finish()
                }
            }
            11 -> {
                val newPackage = this.primary as PlaceDetailsActivity
                val feed = this.secondary as PlaceMeta
                // The place action is launched before the dialog from the tertiary Pair is
                // cancelled.
                newPackage.launchAction(PlaceDetailsAction(newPackage, feed, 3))
                val dialog = this.tertiary as Pair<k.g_2, *>
                dialog.first.cancel()
            }
            else ->{
                // Any kind outside 0 through 11, negative values included, lands in this
                // subscription branch.
                val subscriptionsActivity = this.primary as SubscriptionsActivity
                val data = this.secondary as SearchDomain
                val contentView =  this.tertiary as Pair<k.g_2, *>
                subscriptionsActivity.launchAction(SubscriptionAction(data, 0))
                contentView.first.cancel()
            }
        }
    }
}
