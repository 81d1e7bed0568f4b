package app.background

/**
 * R8 merged several statics of the app and its libraries into this one class; its users each call their own member.
 * Written so far: offset(x, y), Compose's Offset(x, y) as its packed JVM value (x high, y low 32 bits as float bits).
 */
object LocationRepository {
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
