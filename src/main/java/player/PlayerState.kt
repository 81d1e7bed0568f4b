// Invented name of android-youtube-player's PlayerConstants.PlayerState (UNSTARTED, ENDED, PLAYING, PAUSED, ...).
package player

typealias PlayerState = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
