/*
 * Converts between Boolean and the API's 0/1 integers; fromApi rejects other values, while
 * toBoolean maps any non-1 value to false.
 */
package cloud.fenvatia.network.utils

// 1 = true, 0 = false
fun Int.fromApi() = when (this) {
    0 -> false
    1 -> true
    else -> throw Error("Api Mapping incorrect data api: $this, Possible value are 0 or 1")
}

// 1 = true, 0 = false
fun Int.toBoolean() = this == 1

// 1 = true, 0 = false
fun Boolean.toInt() = if (this) 1 else 0
@JvmName("booleanToInt") fun toInt(value: Boolean) = value.toInt()
