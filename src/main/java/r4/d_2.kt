// R8 outline of the linear interpolation that material's ArgbEvaluatorCompat runs per channel:
// a(end, start, fraction, base) = base + fraction * (end - start).
package r4

object d_2 {
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
