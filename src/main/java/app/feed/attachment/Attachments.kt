package app.feed.attachment

import android.view.View
import android.widget.TextView
import app.feed.view.FeedNotification
import app.playback.ui.AudioListener
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import kotlin.math.log10
import kotlin.math.pow

// A feed row's attachments: a PDF's name and size, and the notification's text-to-speech audio.

fun TextView.bindPdf(subtitle: TextView, media: Media?) {
    text = media?.fileName
    subtitle.text = fileSizeLabel(media?.fileSize)
}

// A size in bytes in its largest unit ("1.50 MB"), as FeedViewUtils.formatFileSize shows it; other text as it is.
private fun fileSizeLabel(size: String?): String? {
    val length = size?.toDoubleOrNull() ?: return size
    if (length <= 0.0) return size
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val unit = (log10(length) / log10(1024.0)).toInt().coerceIn(0, units.lastIndex)
    return String.format("%.2f", length / 1024.0.pow(unit)) + " " + units[unit]
}

/** Shows the audio of the notification's shown language when it has one; [onPlay] and [onEnd] hear its playback. */
fun AudioViewTTS.bindAudio(item: FeedNotification, onPlay: () -> Unit, onEnd: () -> Unit) {
    val audioUrl = if (item.isTranslated) item.audioTranslateURL else item.audioOriginURL
    passedTime.text = "0:00"
    feedId = item.id
    url = audioUrl.orEmpty()
    item.ttsDuration?.let {
        setDuration(it)
        fullTime.text = AudioPlaybackManager.formatTime(it)
    }
    visibility = if (audioUrl != null && item.isTtsEnabledTranslate) View.VISIBLE else View.GONE
    updatePlayerStatus = object : AudioListener {
        override fun onAudioPlaying() = onPlay()

        override fun onAudioEnded() = onEnd()
    }
    AudioPlaybackManager.activeViews.add(this)
}
