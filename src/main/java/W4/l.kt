// R8 name of dagger.internal.Preconditions (h = checkNotNullFromProvides, I = checkNotNull with a message),
// merged by R8 with Compose's packInts (d) and dimensionResource (k: the dimension in dp, run with the caller's
// composer).
package W4

import dagger.internal.Preconditions

object l {
    @JvmStatic
    fun <T> h(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> I(value: T, message: String): T = Preconditions.checkNotNull(value, message)

    @JvmStatic
    fun d(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(composer: androidx.compose.runtime.Composer?, id: Int): Float {
        val content: @androidx.compose.runtime.Composable () -> Float = { androidx.compose.ui.res.dimensionResource(id).value }
        return (content as (androidx.compose.runtime.Composer, Int) -> Float)(composer!!, 0)
    }

    /** coil's List.toImmutableList(), merged here too: an unmodifiable copy (ImageRequest transformations). */
    @JvmStatic
    fun <T> N(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
