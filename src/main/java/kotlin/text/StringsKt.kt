// R8 name of the stdlib's case-ignoring contains as the city search calls it: d(query, text) is whether text holds
// query, case ignored (an empty query matches every city); callers use both the plain and the extension form.
@file:JvmName("R8StringsKt")

package kotlin.text

fun d(query: String, text: String): Boolean = text.contains(query, ignoreCase = true)

@JvmName("dExt")
fun String.d(text: String): Boolean = d(this, text)
