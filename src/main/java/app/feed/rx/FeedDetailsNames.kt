package app.feed.rx

import androidx.activity.viewModels
import app.common.ActionMessages
import app.feed3.FeedViewModel
import app.feed3.TranslateViewState
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity

// The feed details screen's members under the names FeedDetailsLambda uses.

/** The strings of the language the notifications are shown in. */
fun FeedDetailsActivity.localeResources() = resourceProvider

fun FeedDetailsActivity.feedTypeName(type: Int) = getNotificationTypeTitle(type)

/** The screen's feed view model (the same instance as its own `viewModels()`). */
val FeedDetailsActivity.feedDetailsViewModel get() = viewModels<FeedViewModel>()

val ActionMessages.description get() = body

// The translated or original texts of the shown notification
val TranslateViewState.showTranslateLabel get() = startTextOrGone
val TranslateViewState.translateActionRes get() = endTextOrGone
val TranslateViewState.title get() = notificationTitle
val TranslateViewState.description get() = notiHtmlDescription

fun AudioPlaybackManager.formatDuration(seconds: String) = formatTime(seconds)
val AudioPlaybackManager.audioViews get() = activeViews
