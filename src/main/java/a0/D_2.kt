// R8 name of androidx.compose.runtime.DefaultChoreographerFrameClock (internal to the runtime): b is its
// Choreographer, the main thread's.
package a0

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object D_2 {
    @JvmStatic val b: Choreographer by lazy { runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() } }
}
