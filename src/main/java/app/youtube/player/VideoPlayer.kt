package app.youtube.player

// Stands for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer.
typealias VideoPlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
