// Stands for okio.ByteString's statics as R8 left them (fs.Bytes): lastIndexOf, substring with its default mask, EMPTY.
package fs

import okio.ByteString

object Bytes {
    @JvmField
    val EMPTY: ByteString = ByteString.EMPTY

    @JvmStatic
    fun lastIndexOf(bytes: ByteString, other: ByteString): Int = bytes.lastIndexOf(other)

    // substring$default: bit 2 of mask means endIndex was left out (the whole rest).
    @JvmStatic
    fun slice(bytes: ByteString, beginIndex: Int, endIndex: Int, mask: Int): ByteString =
        if (mask and 2 != 0) bytes.substring(beginIndex) else bytes.substring(beginIndex, endIndex)
}
