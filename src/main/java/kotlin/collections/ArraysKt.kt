/*
 * Thin top-level wrappers pass array work to Kotlin standard-library calls: binary search, range
 * copies, fills, string joins, appending and sorting. Several wrappers fix arguments to constants,
 * such as copying the first six floats or joining with a bare comma inside square brackets. The
 * wrappers i, j and t take a defaultMask whose set bits replace a passed argument with the library
 * default. No wrapper keeps state between calls.
 */
@file:JvmName("R8ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import app.bluetooth.HexByteFormatter
import content.NavEntryRef
import database.RoomDatabaseRef
import java.util.Comparator

/**
 * The array must already be sorted ascending. On a miss the result is -(insertion point) - 1, so
 * searching 2.5f in [1f, 2f, 3f] gives -3.
 */
fun FloatArray.a(element: Float): Int {
      return binarySearch(element)
   }

fun CharArray.b(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      copyInto(destination, destinationOffset, startIndex, endIndex)
   }

/**
 * Copies from index 0 into index 0 of destination, and endIndex is exclusive, so endIndex 4 copies
 * elements 0 to 3. It throws if either array is too short.
 */
fun FloatArray.c(destination: FloatArray, endIndex: Int) {
      copyInto(destination, 0, 0, endIndex)
   }

fun IntArray.d(destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      copyInto(destination, destinationOffset, startIndex, endIndex)
   }

fun LongArray.e(destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      copyInto(destination, destinationOffset, startIndex, endIndex)
   }

fun ShortArray.f(destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      copyInto(destination, destinationOffset, startIndex, endIndex)
   }

fun ByteArray.g(destination: ByteArray, startIndex: Int, endIndex: Int) {
      copyInto(destination, 0, startIndex, endIndex)
   }

/**
 * Both arrays need at least six elements, otherwise copyInto throws IndexOutOfBoundsException.
 */
fun FloatArray.h(destination: FloatArray) {
      copyInto(destination, 0, 0, 6)
   }

/**
 * The source always starts at 0. With defaultMask 10 (bits 2 and 8), the whole array lands at
 * destination index 0 whatever offset and endIndex say.
 */
fun IntArray.i(destination: IntArray, destinationOffset: Int, endIndex: Int, defaultMask: Int) {
      // Set bits in defaultMask select the default value: 2 for destinationOffset, 8 for endIndex
      copyInto(
            destination,
            if ((defaultMask and 2) != 0) 0 else destinationOffset,
            0,
            if ((defaultMask and 8) != 0) size else endIndex
      )
   }

/**
 * Returns destination itself, not a new array.
 */
fun <T> Array<T>.j(destination: Array<T>, endIndex: Int, defaultMask: Int): Array<T> {
      // Bit 8 in defaultMask selects the default endIndex (the whole array)
      return copyInto(destination, 0, 0, if ((defaultMask and 8) != 0) size else endIndex)
   }

/**
 * The array is the last argument rather than the receiver, and every slot is overwritten with
 * element.
 */
fun k(element: Int, array: IntArray) {
      array.fill(element)
   }

fun LongArray.l() {
      // 0x80 in every byte
      fill(-9187201950435737472L)
   }

fun Array<Any?>.m(element: RoomDatabaseRef?) {
      fill(element)
   }

fun <T> Array<T>.n(buffer: StringBuilder, transform: Function1<T, CharSequence>?) {
      // Appends into the caller's buffer rather than returning a string. With the default ", "
      // separator and a null transform, [1, 2] gives "<1, 2>".
      joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
   }

fun ByteArray.o(transform: HexByteFormatter?): String {
      // The empty separator concatenates bytes back to back. With a null transform each byte uses
      // its toString, so [1, -1] gives "1-1".
      return joinToString("", transform = transform)
   }

/**
 * There are no spaces after the commas, so [1.0, 2.5] gives "[1.0,2.5]" and an empty array gives
 * "[]".
 */
fun DoubleArray.p(): String {
      return joinToString(",", "[", "]")
   }

fun FloatArray.q(): String {
      return joinToString(",", "[", "]")
   }

fun IntArray.r(): String {
      return joinToString(",", "[", "]")
   }

fun LongArray.s(): String {
      return joinToString(",", "[", "]")
   }

/**
 * If a separator, prefix or postfix is passed as null without its default bit set, the !! throws
 * NullPointerException.
 */
fun <T> Array<T>.t(separator: String?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, defaultMask: Int): String {
      // Set bits in defaultMask select the default value: 1 separator, 2 prefix, 4 postfix, 8 limit, 32 transform
      return joinToString(
            if ((defaultMask and 1) != 0) ", " else separator!!,
            if ((defaultMask and 2) != 0) "" else prefix!!,
            if ((defaultMask and 4) != 0) "" else postfix!!,
            if ((defaultMask and 8) != 0) -1 else 0,
            transform = if ((defaultMask and 32) != 0) null else transform
      )
   }

fun ShortArray.u(): String {
      return joinToString(",", "[", "]")
   }

fun Set<*>.v(array: Array<Any?>): Array<Any?> {
      // Appends the set itself as a single element
      return array.plus(this as Any?)
   }

/**
 * Sorts only the range 0 until toIndex, in place; a toIndex above size throws.
 */
fun w(toIndex: Int, array: IntArray) {
      array.sort(0, toIndex)
   }

fun <T> x(toIndex: Int, comparator: Comparator<in T>, array: Array<T>) {
      array.sortWith(comparator, 0, toIndex)
   }

/**
 * Sorts the receiver in place, unlike z, which leaves the receiver unchanged and returns a new
 * list.
 */
fun <T> Array<T>.y(comparator: NavEntryRef) {
      sortWith(comparator)
   }

fun <T> Array<T>.z(comparator: Comparator<in T>): List<T> {
      return sortedWith(comparator)
   }
