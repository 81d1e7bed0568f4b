package app.media2

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

/** The player's full-screen button (the player library's fullscreen event): leaves the inline player and runs [click]. */
class FullscreenOpener(private val click: View.OnClickListener) : FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        exitFullscreen()
        click.onClick(fullscreenView)
    }

    override fun onExitFullscreen() {}
}
