package fullscreen

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.WeakHashMap

// android-youtube-player 10's YouTubePlayerFullScreenListener, and the FullScreenHelper of a YouTubePlayerView that
// notifies it (R8: e() enterFullScreen, f() exitFullScreen, c its listeners). The served 12.1.0 has neither (its
// fullscreen belongs to the IFrame player): here entering matches the view to its parent, leaving wraps it again.
interface FullScreenListener {
    fun onEnterFullScreen()

    fun onExitFullScreen()
}

class FullScreenHelper(private val view: YouTubePlayerView) {
    @JvmField
    val c = HashSet<Any>()

    var isFullScreen = false
        private set

    fun e() {
        if (isFullScreen) return
        isFullScreen = true
        view.matchParent()
        c.toList().forEach { (it as FullScreenListener).onEnterFullScreen() }
    }

    fun f() {
        if (!isFullScreen) return
        isFullScreen = false
        view.wrapContent()
        c.toList().forEach { (it as FullScreenListener).onExitFullScreen() }
    }

    companion object {
        private val helpers = WeakHashMap<YouTubePlayerView, FullScreenHelper>()

        @JvmStatic
        fun of(view: YouTubePlayerView): FullScreenHelper = helpers.getOrPut(view) { FullScreenHelper(view) }
    }
}
