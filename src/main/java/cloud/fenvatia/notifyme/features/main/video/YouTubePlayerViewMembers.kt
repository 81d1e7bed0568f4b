package cloud.fenvatia.notifyme.features.main.video

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import fullscreen.FullScreenHelper

// android-youtube-player's YouTubePlayerView members under the R8 names this screen calls (10.x shape, on the
// served 12.1.0): a is its legacy player view, whose e is the FullScreenHelper; b is that helper too; a(callback)
// is getYouTubePlayerWhenReady.
class LegacyPlayerViewRef(@JvmField val e: FullScreenHelper)

val YouTubePlayerView.a: LegacyPlayerViewRef get() = LegacyPlayerViewRef(FullScreenHelper.of(this))

val YouTubePlayerView.b: FullScreenHelper get() = FullScreenHelper.of(this)

fun YouTubePlayerView.a(callback: YouTubePlayerCallback) = getYouTubePlayerWhenReady(callback)
