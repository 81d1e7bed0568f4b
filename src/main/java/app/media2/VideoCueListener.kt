/*
 * Once the player is ready, it attaches the tracker as a listener and cues the video at the
 * tracker's current second.
 */
package app.media2

import listeners.YouTubePlayerListener
import player.YouTubePlayer
import webplayer.YouTubePlayerView2
import tracking.PlaybackTracker
import tracking.currentSec
import logging.Logger

class VideoCueListener(
  private val tracker: PlaybackTracker,
  private val videoUrl: String
) : YouTubePlayerListener {
  override fun onReady(youTubePlayer: YouTubePlayer) {
    (youTubePlayer as YouTubePlayerView2).apply {
      addListener(tracker)

      Logger.debug("play youtube at start ")
      if (tracker.currentSec == 0.0f) {
        cueVideo(videoUrl, 0f)
      } else {
        cueVideo(videoUrl, tracker.currentSec)
      }
    }
  }
}
