package app.youtube

// Stands for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer.
typealias YouTubePlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
