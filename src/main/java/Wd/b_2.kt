/*
 * Lets implementers write only a: the library's onYouTubePlayer callback passes the player it
 * receives straight to a, so both names share one implementation.
 */
package Wd

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

// com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback under its R8 name;
// a is onYouTubePlayer.
interface b_2 : YouTubePlayerCallback {
    fun a(youTubePlayer: YouTubePlayer)

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = a(youTubePlayer)
}
