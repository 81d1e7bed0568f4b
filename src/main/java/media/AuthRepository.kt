// Stands for the MediaDataSource over a ByteBuffer that Glide's VideoDecoder hands to MediaMetadataRetriever (R8 name
// media.AuthRepository).
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

class AuthRepository(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
