/*
 * Reacts to embedded video playback. On each PLAYING state it pauses this item's TTS audio or, if
 * that audio was idle, asks AudioPlaybackManager to pause the others. It then registers the player
 * and reports MEDIA_OPENED if the feed it holds is not yet marked opened.
 */
package app.feed.ui2

import app.youtube.AbstractYouTubeListener
import app.youtube.player.VideoPlayer
import app.youtube.player.VideoPlayerState
import app.feed.mapper.ActionType
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS

class VideoPlayerListener(
    private val audioView: AudioViewTTS,
    private val feed: Feed,
    private val feedViewState: FeedViewState,
    private val destination: NotificationDisplayMode,
) : AbstractYouTubeListener() {

    override fun onStateChange(youTubePlayer: VideoPlayer, state: VideoPlayerState) {
        if (state == VideoPlayerState.PLAYING) {
            val wasPlaying = audioView.player?.player?.isPlaying == true
            if (wasPlaying) {
                audioView.pause()
            } else {
                // -1 is passed only on the path where this item's own audio was not playing.
                AudioPlaybackManager.pauseOthers(-1)
            }
            // The player is added on every PLAYING event, whichever pause path ran.
            AudioPlaybackManager.pendingViews.add(youTubePlayer)
        }

        // feed is fixed when the listener is built, so this check sees the same isMediaOpened on
        // every PLAYING event for the life of this listener.
        if (state == VideoPlayerState.PLAYING && feed.isMediaOpened.not()) {
            feedViewState.onAction(
                FeedWrapper(
                    feed.copy(isMediaOpened = true),
                    destination
                ), ActionType.MEDIA_OPENED
            )
        }
    }
}
