/*
 * Copies, reads and writes files through Kotlin IO extensions, and resolves the "image_cache"
 * child of a directory.
 */
@file:JvmName("R8FilesKt")
@file:JvmMultifileClass

package kotlin.io

import java.io.File
import java.io.IOException

@Throws(IOException::class)
fun File.a(target: File) {
      // An existing target file is overwritten.
      copyTo(target, true)
   }

@Throws(IOException::class)
fun File.b(): String {
      return readText()
   }

fun c(context: File): File {
      return context.resolve("image_cache")
   }

@Throws(IOException::class)
fun File.d(text: String) {
      writeText(text)
   }
