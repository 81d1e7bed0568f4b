/*
 * When the YouTube player reports PLAYING and an audio view exists, it asks AudioPlaybackManager
 * to pause other playback. In every PLAYING case, it then adds the player to pendingViews and runs
 * onPlaying.
 */
package app.media2

import app.youtube.AbstractYouTubeListener
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import player.PlayerState
import player.YouTubePlayer

class TtsPauseOnPlayListener(
  private val audioView: AudioViewTTS?,
  private val onPlaying: () -> Unit
) : AbstractYouTubeListener() {
  override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
    if (state == PlayerState.PLAYING) {
      // null only when there is no audio view
      val playing = if (audioView != null) audioView.player?.player?.isPlaying ?: false else null

      if (playing == null) {
        audioView?.pause()
      } else {
        // Taken whenever an audio view exists, whether its player reports playing as true or
        // false.
        AudioPlaybackManager.pauseOthers(currentFeedId = -1)
      }
      AudioPlaybackManager.pendingViews.add(youTubePlayer)
      if (state == PlayerState.PLAYING) {
        onPlaying()
      }
    }
  }
}
