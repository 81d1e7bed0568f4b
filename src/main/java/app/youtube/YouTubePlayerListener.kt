package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

// Stands for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback, whose one
// method (onYouTubePlayer) the app's callbacks implement under the name cueVideo.
interface YouTubePlayerListener : YouTubePlayerCallback {
    fun cueVideo(youTubePlayer: YouTubePlayer)

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = cueVideo(youTubePlayer)
}
