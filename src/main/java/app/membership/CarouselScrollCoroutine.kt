/*
 * Waits 200 ms inside the calling coroutine, then casts the owner's carouselView to CarouselView
 * and calls j0(0) on it.
 */
package app.membership

import alirezat775.lib.carouselview.CarouselView

import app.state.SplitStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselScrollCoroutine(private val owner: SplitStore) {
    internal suspend fun CoroutineScope.scrollCarousel() {
        delay(200)
        (owner.carouselView as CarouselView).j0(0)
    }
}
