// coil's List.toImmutableList() (R8's W4.l.N) under the name the event details screen calls.
package W4

object AppUtils {
    @JvmStatic fun <T> toImmutableList(list: List<T>): List<T> = l.N(list)
}
