// Invented name of android-youtube-player's YouTubePlayer (the player interface: cueVideo, loadVideo, addListener, ...).
package player

typealias YouTubePlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
