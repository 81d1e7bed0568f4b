/*
 * A player listener that, when asked to cue, posts a runnable to the player view's main-thread
 * handler. The runnable cues the stored video id at the given start time.
 */
package app.lifecycle2

import app.youtube.CueVideoRunnable
import app.youtube.YouTubePlayer
import app.youtube.YouTubePlayerListener
import app.youtube.YouTubePlayerView2
import app.youtube.mainThreadHandler

class CueVideoAction(
    @JvmField val videoId: String,
    @JvmField val startSeconds: Float
) : YouTubePlayerListener {
    override fun cueVideo(youTubePlayer: YouTubePlayer) {
        // This cast throws ClassCastException for any player that is not a YouTubePlayerView2.
        val playerView = youTubePlayer as YouTubePlayerView2
        val videoId = this.videoId
        playerView.mainThreadHandler.post(CueVideoRunnable(playerView, videoId, startSeconds, 1))
    }
}
