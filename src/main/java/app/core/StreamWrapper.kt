// Stands for io.sentry.instrumentation.file.SentryFileOutputStream.Factory under the name UiEventLambda 10 calls it by.
package app.core

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

object StreamWrapper {
    /** SentryFileOutputStream.Factory.create: [stream] to [file], traced by Sentry. */
    @JvmStatic
    fun wrap(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream.Factory.create(stream, file)
}
