package app.feed5

import android.view.View
import app.action.mapping.FeedActionPresenter
import app.playback.ui.AudioListener
import app.playback.ui.AudioStatus
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.bumptech.glide.CharUtils
import com.bumptech.glide.d_2

// A beacon row's text-to-speech audio (R8 merged it into d_2 as `y`; FeedBeaconItem calls it CharUtils.setupAudioView):
// the notification's audio in its shown language, its length, and its playback start and end reported to the server
// through the row's presenter.
fun d_2.y(audioView: AudioViewTTS, feed: Feed, presenter: FeedActionPresenter) {
    val translated = feed.isTranslated
    val audioUrl = if (translated) feed.audioTranslateURL else feed.audioOriginURL
    val duration = if (translated) feed.ttsDuration else feed.ttsDurationOriginal
    audioView.feedId = feed.id
    audioView.url = audioUrl.orEmpty()
    duration?.let {
        audioView.setDuration(it)
        audioView.fullTime.text = AudioPlaybackManager.formatTime(it)
    }
    val enabled = if (translated) feed.isTtsEnabledTranslate else feed.isTtsEnabledOrigin
    audioView.visibility = if (audioUrl != null && enabled) View.VISIBLE else View.GONE
    audioView.updatePlayerStatus = object : AudioListener {
        override fun onAudioPlaying() = presenter.sendTtsStatus(feed.id, AudioStatus.START)

        override fun onAudioEnded() = presenter.sendTtsStatus(feed.id, AudioStatus.END)
    }
    AudioPlaybackManager.activeViews.add(audioView)
}

fun CharUtils.setupAudioView(audioView: AudioViewTTS, feed: Feed, presenter: FeedActionPresenter) = d_2.y(audioView, feed, presenter)
