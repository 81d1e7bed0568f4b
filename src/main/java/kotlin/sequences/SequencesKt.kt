/*
 * Joins, extends, truncates and collects sequences. Only joining and collecting consume elements;
 * plus and take stay lazy.
 */
@file:JvmName("R8SequencesKt")
@file:JvmMultifileClass

package kotlin.sequences

import java.io.IOException
import java.util.ArrayList

@Throws(IOException::class)
fun Sequence<*>.a(separator: String): String {
      return joinToString(separator)
   }

fun <T> Sequence<T>.b(elements: List<T>): Sequence<T> {
      return plus(elements)
   }

fun <T> Sequence<T>.c(): Sequence<T> {
      // Yields at most the first 16 elements, or fewer when the sequence is shorter.
      return take(16)
   }

fun <T> Sequence<T>.d(destination: ArrayList<T>): Collection<T> {
      return toCollection(destination)
   }
