/*
 * Performs a task chosen by taskIndex: 0 releases audio playback, 3 yields an empty list, 2 yields
 * null, and any other index yields a completed Completable.
 */
package app.feed.rx

import audio.player.ui.AudioPlaybackManager
import io.reactivex.Completable
import java.util.concurrent.Callable

class StartupCallable(val taskIndex: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (taskIndex) {
            0 -> { AudioPlaybackManager.releaseAll(-1); return Unit }
            3 -> return arrayListOf<Any?>()
            0x7, 0x8, 0x9, 0xA -> return Completable.complete()
            0x2 -> return null
        }
        return Completable.complete()
    }
}
