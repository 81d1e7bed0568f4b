// Compose runtime helpers that R8 outlined from lowered layouts, under the names the dialog lambdas call them:
// updateCompositeKeyHash stores a layout node's key hash, invokeMaterializer runs its modifier materializer and opens
// its content group (the same outlines as N2.a_2's t and v).
package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object ComposeOutlines {
    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) =
        N2.a_2.t(value, composer, key, block)

    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        N2.a_2.v(changed, materializer, updater, composer, key)
}
