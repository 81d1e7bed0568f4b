// The event details screen's media helpers (the feed rows' ones of app.feed.media and app.feed.attachment).
package ob

import android.widget.ImageView
import android.widget.TextView
import app.feed.attachment.bindPdf
import app.feed.media.bindImage
import app.feed.media.bindMultiImage
import app.feed.media.bindVideo
import app.feed.media.youTubeVideoId
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object MediaBinder {
    @JvmStatic fun bindImage(view: ImageView, media: Media) = view.bindImage(media)

    @JvmStatic fun bindMultiImageIcon(view: ImageView, media: Media) = view.bindMultiImage(media)

    /** Cues the video of [url] once; [play] runs when it starts (pausing [audioView]'s speech when there is one). */
    @JvmStatic fun loadVideo(view: YouTubePlayerView, audioView: AudioViewTTS?, url: String?, play: () -> Any?) {
        if (audioView != null) return view.bindVideo(audioView, url, play)
        val videoId = youTubeVideoId(url) ?: return
        if (view.tag == url) return
        view.tag = url
        view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) = youTubePlayer.cueVideo(videoId, 0f)

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if (state == PlayerConstants.PlayerState.PLAYING) play()
            }
        })
    }

    /** A PDF attachment's name into [title] and its size into [subtitle]. */
    @JvmStatic fun bindPdfInfo(title: TextView, subtitle: TextView, media: Media?) = title.bindPdf(subtitle, media)
}
