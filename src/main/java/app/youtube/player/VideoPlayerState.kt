package app.youtube.player

// Stands for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.
typealias VideoPlayerState = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
