// R8's outlined string concatenation (kotlin string templates): j(value, prefix) is prefix + value.
package g1

object a_2 {
    @JvmStatic fun j(value: Int, prefix: String): String = prefix + value
}
