package cloud.fenvatia.notifyme.features.main.home.feeddetail

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.common.ActionModel
import app.feed.rx.FeedDetailsLambda
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.FeedDetailsViewState
import app.feed.ui2.FeedViewState
import app.feed3.FeedViewModel
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.TopicChipDto
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.google.gson.Gson
import result.ErrorValue
import result.SuccessResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The feed details screen's view of FeedDetailsViewModel's states, under the names FeedDetailsActivity reads.

/** The shown notification; [feed] is null when it could not be loaded (the screen then shows its error). */
data class FeedDetailContent(
    val feed: Feed?,
    val listenButton: ListenButtonState? = null,
    val filterDate: String? = null,
    val filterTime: String? = null,
    val subject: String? = null,
    val pureBodyText: CharSequence? = null,
    val webViewMainContent: String? = null,
    val webViewContentMain: String? = null,
)

/** The notification's audio in the language it is shown in: its url, its length in seconds and whether it is offered. */
data class ListenButtonState(val feedId: Int, val url: String?, val duration: String?, val enabled: Boolean)

/** A side effect that names a notification type (the screen looks its title up). */
data class FeedTypeEffect(val searchType: Int)

/** The topics of the shown notification, as chips. */
class FeedTopicsModel(val viewState: LiveData<List<TopicChipDto>>)

private fun FeedViewState.toContent(): FeedDetailContent {
    val date = Date(feed.createAtLong)
    val translated = feed.isTranslated
    return FeedDetailContent(
        feed = feed,
        listenButton = ListenButtonState(
            feed.id,
            if (translated) feed.audioTranslateURL else feed.audioOriginURL,
            if (translated) feed.ttsDuration else feed.ttsDurationOriginal,
            if (translated) feed.audioTranslateURL != null && feed.isTtsEnabledTranslate else feed.audioOriginURL != null && feed.isTtsEnabledOrigin,
        ),
        filterDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date),
        filterTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date),
        subject = feed.title,
        pureBodyText = HtmlCompat.fromHtml(feed.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY),
        webViewMainContent = (if (translated) htmlTranslatedBody else htmlOriginalBody) ?: htmlOriginalBody,
        webViewContentMain = feed.description?.takeIf { it.isNotBlank() },
    )
}

/** The loaded notification, or a content without feed when loading failed; loading states are not handed on. */
val FeedDetailsViewModel.viewState: LiveData<FeedDetailContent?>
    get() = MediatorLiveData<FeedDetailContent?>().apply {
        addSource(disposables.liveData) { state ->
            when (val content = (state as? FeedDetailsViewState)?.content) {
                is SuccessResult -> value = content.data.toContent()
                is ErrorValue<*> -> value = FeedDetailContent(null)
                else -> Unit
            }
        }
    }

/** The topic chips of the loaded notification (its `topics` JSON). */
val FeedDetailsViewModel.feedModel: FeedTopicsModel
    get() = FeedTopicsModel(viewState.map { content ->
        val topics = content?.feed?.topics
        if (topics == null || topics.isBlank() || topics == "null") emptyList()
        else Gson().fromJson(topics, Array<TopicChipDto>::class.java).toList()
    })

@Suppress("UNCHECKED_CAST")
val FeedDetailsViewModel.sidEffectState: LiveData<FeedTypeEffect?>
    get() = sideEffectLive.map { it as? FeedTypeEffect }

/** The audio player row for the shown notification; its play state is reported to [viewModel]'s ttsState. */
fun AudioViewTTS.bind(listen: ListenButtonState?, viewModel: FeedViewModel) {
    visibility = if (listen?.enabled == true) View.VISIBLE else View.GONE
    if (listen == null) return
    feedId = listen.feedId
    url = listen.url.orEmpty()
    listen.duration?.let {
        fullTime.text = AudioPlaybackManager.formatTime(it)
        setDuration(it)
    }
    viewModel.ttsState.value = listen.enabled
}

/** The result of a feed action, shown as a snackbar (FeedDetailsLambda 0). */
class FeedActionAlert(private val activity: FeedDetailsActivity) {
    fun showAlert(actionMessage: ActionModel) = FeedDetailsLambda(activity, 0).invoke(actionMessage)
}

val FeedDetailsActivity.Alert get() = FeedActionAlert(this)
