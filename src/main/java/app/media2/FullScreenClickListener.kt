/*
 * On a click, opens YoutubeFullScreenActivity with the video URL and the tracker's current second
 * as intent extras, so playback can continue from that second.
 */
package app.media2

import android.content.Intent
import android.view.View
import cloud.fenvatia.notifyme.features.main.video.YoutubeFullScreenActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import tracking.PlaybackTracker
import tracking.currentSec

class FullScreenClickListener(
  private val youTubePlayerView: YouTubePlayerView,
  private val videoUrl: String,
  private val tracker: PlaybackTracker
) : View.OnClickListener {
  override fun onClick(v: View?) {
    youTubePlayerView.context.startActivity(Intent(youTubePlayerView.context, YoutubeFullScreenActivity::class.java).also {
      it.putExtra("YOUTUBE_URL", this.videoUrl)
      // Read inside onClick, so the extra carries the position reached at the moment of the click.
      it.putExtra("YOUTUBE_CURRENT_SEC", this.tracker.currentSec)
    })
  }
}
