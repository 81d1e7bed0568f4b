package Vd

// com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer under its R8 name.
typealias e_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
