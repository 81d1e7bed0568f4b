// Invented name of Sentry's SentryFileOutputStream.Factory as the callers use it: the file's stream, traced by Sentry.
// Without tracing the factory hands back the plain stream; a SentryFileOutputStream on the file is opened instead.
package filestreams

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

object SentryStreams {
    @JvmStatic
    fun wrap(stream: FileOutputStream, file: File): SentryFileOutputStream =
        SentryFileOutputStream.Factory.create(stream, file) as? SentryFileOutputStream ?: run {
            stream.close()
            SentryFileOutputStream(file)
        }
}
