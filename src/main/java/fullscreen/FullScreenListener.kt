package fullscreen

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// android-youtube-player 10's YouTubePlayerFullScreenListener, and the FullScreenHelper of a YouTubePlayerView that
// notifies it (R8: e() enterFullScreen, f() exitFullScreen, c its listeners). The served 12.1.0 has neither (its
// fullscreen belongs to the IFrame player): here entering matches the view to its parent, leaving wraps it again.
interface FullScreenListener {
    fun onEnterFullScreen()

    fun onExitFullScreen()
}

class FullScreenHelper(view: YouTubePlayerView) {
    private val viewRef = WeakReference(view)

    @JvmField
    val c = HashSet<Any>()

    var isFullScreen = false
        private set

    fun e() {
        if (isFullScreen) return
        isFullScreen = true
        viewRef.get()?.matchParent()
        c.toList().forEach { (it as FullScreenListener).onEnterFullScreen() }
    }

    fun f() {
        if (!isFullScreen) return
        isFullScreen = false
        viewRef.get()?.wrapContent()
        c.toList().forEach { (it as FullScreenListener).onExitFullScreen() }
    }

    companion object {
        private val helpers = WeakHashMap<YouTubePlayerView, FullScreenHelper>()

        @JvmStatic
        fun of(view: YouTubePlayerView): FullScreenHelper = helpers.getOrPut(view) { FullScreenHelper(view) }
    }
}
