package app.youtube

import android.os.Handler
import android.os.Looper

// Stands for the library's WebViewYouTubePlayer (internal to it): callers use the YouTubePlayer interface it
// implements, and its main-thread handler, on which it runs the player commands.
typealias YouTubePlayerView2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

val YouTubePlayerView2.mainThreadHandler: Handler
    get() = Handler(Looper.getMainLooper())

// The player command that WebViewYouTubePlayer posts: kind 1 cues the video at startSeconds, else loads (and plays) it.
class CueVideoRunnable(
    private val player: YouTubePlayerView2,
    private val videoId: String,
    private val startSeconds: Float,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) player.cueVideo(videoId, startSeconds) else player.loadVideo(videoId, startSeconds)
    }
}
