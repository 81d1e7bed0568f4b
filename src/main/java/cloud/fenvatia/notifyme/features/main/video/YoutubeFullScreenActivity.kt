/*
 * Plays a YouTube video full screen, starting from the URL and position passed in the extras. The
 * inflated root is the YouTubePlayerView itself, registered as a lifecycle observer. onCreate cues
 * the video and adds a YoutubeFullScreenListener to the player's b.c collection. onDestroy clears
 * that collection and releases the player before calling super.
 */
package cloud.fenvatia.notifyme.features.main.video

import android.os.Bundle
import app.ui.base2.BaseMenuActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.ui.binding.MainToolbarBinding
import java.util.HashSet
import app.lifecycle2.CueVideoAction
import app.lifecycle2.YoutubeFullScreenListener

class YoutubeFullScreenActivity : BaseMenuActivity() {

  lateinit var binding: MainToolbarBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = layoutInflater.inflate(2131558461, null, false) ?: throw NullPointerException("rootView")
    val playerRoot = rootView as YouTubePlayerView
    // The same player view is passed twice, as both the root and the content view.
    binding = MainToolbarBinding(0, playerRoot, playerRoot)
    setContentView(playerRoot)

    // Missing extras fall back to an empty URL and a start position of 0 seconds.
    val videoUrl = intent.extras?.getString("YOUTUBE_URL") ?: ""
    val currentPlayedSec = intent.extras?.getFloat("YOUTUBE_CURRENT_SEC") ?: 0.0f

    // YouTubePlayerView is a lifecycle observer, so registering it lets the player follow this
    // activity's lifecycle events.
    lifecycle.addObserver(binding.contentView as YouTubePlayerView)
    val playerView = binding.contentView as YouTubePlayerView
    playerView.a.e.e()
    playerView.a(CueVideoAction(videoUrl, currentPlayedSec))
    playerView.b.c.add(
      YoutubeFullScreenListener(
        binding,
        this@YoutubeFullScreenActivity
      )
    )
  }

  override fun onDestroy() {
    (binding.contentView as YouTubePlayerView).b.c.clear()
    (binding.contentView as YouTubePlayerView).release()
    // super.onDestroy() runs last, after the player has already been released.
    super.onDestroy()
  }
}
