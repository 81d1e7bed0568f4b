/*
 * Two shared text motions, kind 2 static and kind 1 animated with infinite animation. Equality is
 * by value, so any equal instance prints the matching name and all others print Invalid.
 */
package app.brush

data class TextMotion(val kind: Int, val requiresInfiniteAnimation: Boolean) {

    override fun toString(): String {
        return when (this) {
            STATIC -> "TextMotion.Static"
            ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        @JvmField
        val STATIC = TextMotion(2, false)

        @JvmField
        val ANIMATED = TextMotion(1, true)
    }
}
