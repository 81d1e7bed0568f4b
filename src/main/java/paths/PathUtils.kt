// Stands for okio's internal Path helpers (R8 name paths.PathUtils): the slash and backslash separators and toPath.
package paths

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

object PathUtils {
    @JvmField
    val root: ByteString = "/".encodeUtf8()

    @JvmField
    val separator: ByteString = "\\".encodeUtf8()

    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
