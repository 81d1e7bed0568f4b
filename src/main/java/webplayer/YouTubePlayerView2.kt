// Invented name of android-youtube-player's WebViewYouTubePlayer, the web view behind the player. The library keeps
// that class internal; its callers here use only the YouTubePlayer interface it implements (addListener, cueVideo).
package webplayer

typealias YouTubePlayerView2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
