// Invented name of android-youtube-player's YouTubePlayerTracker (a listener that keeps the player's state,
// current second, duration and video id); currentSec = currentSecond.
package tracking

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

typealias PlaybackTracker = YouTubePlayerTracker

val YouTubePlayerTracker.currentSec: Float get() = currentSecond
