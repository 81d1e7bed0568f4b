package app.feed.media

import android.view.View
import android.widget.ImageView
import app.common.ImageHelper
import app.youtube.YouTubeUrlPatterns
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.regex.Pattern

// A feed row's media: the first image (its thumbnail first), the several-images icon, and a YouTube video.

fun ImageView.bindImage(media: Media) {
    val image = media.images?.firstOrNull()
    ImageHelper.loadThumbnail(this, image?.thumbnailUrl ?: image?.url ?: media.thumbnailUrl ?: media.url, R.color.image_placeholder, true)
}

fun ImageView.bindMultiImage(media: Media) {
    visibility = if ((media.images?.size ?: 0) > 1) View.VISIBLE else View.GONE
}

/** The id of a YouTube link (youtube.com/watch?v=, youtu.be/, embed/, v/), or null. */
fun youTubeVideoId(url: String?): String? {
    val host = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/").matcher(url ?: return null)
    val path = if (host.find()) url.replace(host.group(), "") else url
    for (pattern in YouTubeUrlPatterns.VIDEO_ID_PATTERNS) {
        val matcher = Pattern.compile(pattern).matcher(path)
        if (matcher.find()) return matcher.group(1)?.takeIf { it.isNotEmpty() }
    }
    return null
}

private val boundVideoListeners = WeakHashMap<YouTubePlayerView, WeakReference<YouTubePlayerListener>>()

/** Cues the video of [url] once per link, in place of the last link's listener; when it starts playing, the row's text-to-speech pauses and [play] runs. */
fun YouTubePlayerView.bindVideo(audioView: AudioViewTTS, url: String?, play: () -> Any?) {
    val videoId = youTubeVideoId(url) ?: return
    if (tag == url) return
    tag = url
    boundVideoListeners[this]?.get()?.let { removeYouTubePlayerListener(it) }
    addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) = youTubePlayer.cueVideo(videoId, 0f)

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
            if (state == PlayerConstants.PlayerState.PLAYING) {
                audioView.pause()
                play()
            }
        }
    }.also { boundVideoListeners[this] = WeakReference(it) })
}
