// Stands for okio.Path (R8 name fs.ErrorSelection) with the internals R8 exposed: its bytes, its Windows drive letter.
package fs

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

typealias ErrorSelection = Path

val Path.bytes: ByteString get() = toString().encodeUtf8()

fun Path.driveLetter(): Char? {
    val text = toString()
    return if (text.length >= 2 && text[1] == ':' && text[0].isLetter()) text[0] else null
}
