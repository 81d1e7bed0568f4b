/*
 * Drives the feed details screen of FeedDetailsActivity from reactive emissions, with paddingTop
 * choosing the handler. The handlers cover the outcome of an action, the loading dialog, full view
 * state rendering, closing the screen, the error state, the translation and audio section, and
 * poll voting. Rendering a successful view state pushes it into the view model and fills the topic
 * chips. It then rebuilds the navigation callback and subscribes it to the view model's feed state
 * the first time through. Other instances with other selectors share the activity's loading dialog
 * and bindings.
 */
package app.feed.rx

import alerts.LifecycleObservers
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.ActionMessages
import app.common.ActionModel
import app.common.SnackViewModel
import app.feed.click.FeedActionClickListener
import app.feed.mapper.ActionType
import app.feed.ui2.FeedViewUtils
import app.feed.ui2.PollVoteType
import app.feed3.TranslateViewState
import app.navigation.NavigationLambda
import app.ui.binding.AlertStateBinding
import app.ui.binding.ListPageBinding
import audio.player.ui.AudioPlaybackManager
import app.dispatch2.TaggedHolder as IndexedCallback
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.api.model.TopicChipDto
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import com.google.gson.Gson
import concurrency.CoroutineLauncher
import dialogs.DialogUtils
import events.EventHandling
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import result.ErrorValue
import result.SuccessResult
import views.ViewExtensions

class FeedDetailsLambda(val activity: FeedDetailsActivity, val paddingTop: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Outlives single emissions so that the one lifecycle observer always calls the navigation
     * built from the latest view state.
     */
    private var navigation: NavigationLambda? = null

    override fun invoke(p1: Any?) {
        when (paddingTop) {
            0 -> {
                // Shows a snackbar describing the result of a feed action
                val actionModel = p1 as ActionModel
                val action = actionModel.action
                // With an action present, the snack text comes from its type. The enabled flag
                // picks between paired messages for LIKE and BOOKMARK, and the feed type name is
                // formatted in for follow changes. Without an action, a generic title is used with
                // the model's own message.
                if (action != null) {
                    val messages = when (action.type) {
                        ActionType.LIKE -> if (action.isEnabled) {
                            ActionMessages(activity.getString(2132018606))
                        } else {
                            ActionMessages(activity.getString(2132018615))
                        }
                        ActionType.RATE -> ActionMessages(activity.getString(2132018398))
                        ActionType.REPORT -> ActionMessages(activity.getString(2132018430))
                        ActionType.BOOKMARK -> if (action.isEnabled) {
                            ActionMessages(activity.getString(2132018601), activity.getString(2132018600))
                        } else {
                            ActionMessages(activity.getString(2132018616))
                        }
                        ActionType.TURN_OFF -> ActionMessages(activity.getString(2132018613))
                        ActionType.TURN_ON -> ActionMessages(activity.getString(2132018614))
                        ActionType.FOLLOW_FEED_TYPE -> ActionMessages(activity.getString(2132018607, activity.feedTypeName(action.feedType)))
                        ActionType.UNFOLLOW_FEED_TYPE -> ActionMessages(activity.getString(2132018617, activity.feedTypeName(action.feedType)))
                        // NONE and any other type give empty title and description strings. A
                        // snack is still shown.
                        ActionType.NONE -> ActionMessages("", "")
                        else -> ActionMessages("", "")
                    }
                    // The third argument marks the snack as an error whenever the action did not
                    // succeed.
                    DialogUtils.showSnack(activity, SnackViewModel(messages.title, messages.description, !actionModel.isSuccess))
                } else {
                    DialogUtils.showSnack(activity, SnackViewModel(activity.getString(2132017520), actionModel.message, !actionModel.isSuccess))
                }
            }
            1 -> {
                // true stores a new loading dialog on the activity, and false dismisses whatever
                // is stored. Two true emissions in a row replace the reference without dismissing
                // the first dialog.
                val isLoading = p1 as Boolean
                if (isLoading) {
                    activity.loadingDialog = DialogUtils.showLoading(activity)
                } else {
                    activity.loadingDialog?.dismiss()
                }
            }
            2 -> {
                val feedDetailsViewState = p1 as FeedDetailsViewState
                activity.showShimmer(feedDetailsViewState.isLoading)
                // Every view state, whatever its content, stops the pull-to-refresh spinner.
                activity.binding.swipeRefresh.isRefreshing = false
                // Hands the snack alert to the shared mask-0 selector, which shows it through
                // SnackbarHub.
                EventHandling.handleIfNotHandled(feedDetailsViewState.snackAlertView, ActionDispatcherSelector.eventLogger)
                val content = feedDetailsViewState.content
                if (content is SuccessResult) {
                    val feedViewState = content.data
                    // The feed view state is also pushed to the view model's processor before
                    // anything is drawn, so subscribers there see it first.
                    activity.feedDetailsViewModel.value.viewStateProcessor.onNext(feedViewState)

                    activity.binding.apply {
                        ViewExtensions.setVisibilityForAll(false, alertViewFeedDetails, rootFeedDetailsShimmer.root)
                        ViewExtensions.setVisibilityForAll(true, rootFeedDetailsContent)
                    }

                    val feed = feedViewState.feed
                    val feedId = feed.id
                    val topicsJson = feed.topics
                    // A null, blank or literal "null" topics field counts as no topics. Anything
                    // else is parsed as a JSON array of TopicChipDto, and malformed JSON throws
                    // from Gson.
                    val topicChips = when {
                        topicsJson == null || topicsJson.isBlank() || topicsJson == "null" -> emptyList<TopicChipDto>()
                        else -> Gson().fromJson(topicsJson, Array<TopicChipDto>::class.java).toMutableList()
                    }
                    // The adapter is only updated when chips exist, so an empty result leaves its
                    // previous items in place. The same string is parsed a second time for the
                    // items.
                    if (topicChips.isNotEmpty()) {
                        val topics = feed.topics
                        activity.topicChipAdapter.items = when {
                            topics == null || topics.isBlank() || topics == "null" -> emptyList<TopicChipDto>()
                            else -> Gson().fromJson(topics, Array<TopicChipDto>::class.java).toMutableList()
                        }
                        activity.topicChipAdapter.refresh()
                    }
                    val alerts = AlertStateBinding.bind(activity.binding.root)
                    val list = ListPageBinding.bind(activity.binding.root)
                    // Navigation is rebuilt on each success, but only the first success registers
                    // the observer. That lambda reads the field at call time, so later states
                    // still reach the newest navigation.
                    val isObserving = navigation != null
                    navigation = NavigationLambda(4, activity, feedViewState, alerts, list)
                    if (!isObserving) {
                        LifecycleObservers.observe(
                            activity.feedDetailsViewModel.value.feedState.value,
                            activity,
                            { state: Any? -> navigation?.invoke(state); Unit }
                        )
                    }
                } else if (content is ErrorValue<*>) {
                    // An error result shows the error state. Any other content type, or null,
                    // changes nothing beyond the shimmer and refresh steps above.
                    activity.showErrorState()
                }
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                activity.showErrorState()
            }
            5 -> {
                val translateViewState = p1 as TranslateViewState
                val feed = translateViewState.feed
                // Every provider value, known or not, resolves to the same string resource for the
                // label.
                if (translateViewState.showTranslateLabel) {
                    val providerLabel = when (feed.translationProvider) {
                        "google" -> activity.localeResources().getString(2132017676)
                        "messagespring" -> activity.localeResources().getString(2132017676)
                        "aws" -> activity.localeResources().getString(2132017676)
                        "azure" -> activity.localeResources().getString(2132017676)
                        else -> activity.localeResources().getString(2132017676)
                    }
                    activity.binding.incNotificationDetail.tvNotificationDetailTranslateStart.text = providerLabel
                } else {
                    ViewExtensions.gone(activity.binding.incNotificationDetail.tvNotificationDetailTranslateStart)
                }
                // The apology replaces both translation labels, even one just filled in above, and
                // skips the translate toggle and audio setup.
                if (feed.showApologize) {
                    ViewExtensions.visible(activity.binding.incNotificationDetail.tvShowApologize)
                    activity.binding.incNotificationDetail.tvShowApologize.text = activity.localeResources().getString(2132017657)
                    ViewExtensions.gone(activity.binding.incNotificationDetail.tvNotificationTranslateEnd)
                    ViewExtensions.gone(activity.binding.incNotificationDetail.tvNotificationDetailTranslateStart)
                } else {
                    val translateEnd = activity.binding.incNotificationDetail.tvNotificationTranslateEnd
                    // With no action resource the text becomes null and the toggle is hidden.
                    val translateActionText = translateViewState.translateActionRes?.let {
                        activity.localeResources().getText(it.toInt())
                    }
                    translateEnd.visibility = if (translateActionText == null) View.GONE else View.VISIBLE
                    translateEnd.text = translateActionText
                    translateEnd.setOnClickListener(FeedActionClickListener(translateViewState, translateEnd, activity, 2))

                    // Audio player shows either the original or the translated audio
                    val audioView = activity.binding.audioViewTts
                    audioView.feedId = feed.id
                    val isOriginal = translateViewState.isOriginal
                    // A null URL becomes the string "null" here. The visibility check below then
                    // hides the player because the URL is null.
                    val url = (if (isOriginal) feed.audioOriginURL else feed.audioTranslateURL).toString()
                    audioView.updatePlayerStatus = IndexedCallback(11, translateViewState, activity)
                    audioView.url = url
                    if (isOriginal) {
                        ViewExtensions.visibleIf(audioView, feed.audioOriginURL != null && feed.isTtsEnabledOrigin)
                    } else {
                        ViewExtensions.visibleIf(audioView, feed.audioTranslateURL != null && feed.isTtsEnabledTranslate)
                    }
                    // Duration is set only when the matching TTS duration is known. Only the
                    // original-audio view is added to AudioPlaybackManager's shared list.
                    if (isOriginal) {
                        val ttsDurationOriginal = feed.ttsDurationOriginal
                        if (ttsDurationOriginal != null) {
                            audioView.fullTime.text = AudioPlaybackManager.formatDuration(ttsDurationOriginal)
                            audioView.setDuration(ttsDurationOriginal)
                        }
                        AudioPlaybackManager.audioViews.add(audioView)
                    } else {
                        val ttsDuration = feed.ttsDuration
                        if (ttsDuration != null) {
                            audioView.fullTime.text = AudioPlaybackManager.formatDuration(ttsDuration)
                            audioView.setDuration(ttsDuration)
                        }
                    }
                }
                // The title's text direction is computed from the title itself, so translated text
                // in another script lays out correctly.
                val title = translateViewState.title
                activity.binding.incNotificationDetail.layoutTitle.tvTitle.text = title
                activity.binding.incNotificationDetail.layoutTitle.tvTitle.textDirection = FeedViewUtils.getTextDirection(title)
                // Poll feeds keep their description view untouched.
                if (feed.notiType != FeedType.Poll) {
                    val descriptionView = activity.binding.incNotificationDetail.tvNotificationDescription
                    val localeResources = activity.localeResources()
                    FeedViewUtils.loadDescription(descriptionView, translateViewState.description, localeResources)
                }
            }
            else -> {
                val pollVoteType = p1 as PollVoteType
                // A null view model skips the vote. A non-null view model of another type throws
                // ClassCastException from the cast.
                val viewModel = activity.viewModel as FeedDetailsViewModel?
                if (viewModel != null) {
                    // The vote runs as a PollVoteBlock inside viewModelScope, so it is cancelled
                    // when the view model is cleared.
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PollVoteBlock(pollVoteType, viewModel, null), 3)
                }
            }
        }
    }
}
