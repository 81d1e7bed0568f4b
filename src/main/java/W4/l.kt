// R8 name of dagger.internal.Preconditions (h = checkNotNullFromProvides, I = checkNotNull with a message),
// merged by R8 with Compose's packInts (d).
package W4

import dagger.internal.Preconditions

object l {
    @JvmStatic
    fun <T> h(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> I(value: T, message: String): T = Preconditions.checkNotNull(value, message)

    @JvmStatic
    fun d(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
