/*
 * Thin wrappers pass list, set and iterable work to Kotlin standard-library calls: conversion to
 * primitive arrays, chunking, filtering, joining, min and max, removal and sorting. Some wrappers
 * take the list as their last argument instead of as receiver. The wrappers m and n decode a
 * defaultMask whose set bits replace passed arguments with library defaults. Most list-returning
 * wrappers build a new list, but e returns a live reversed view, and the add, remove and retain
 * wrappers change the collection they are given.
 */
@file:JvmName("R8CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.ArrayList
import kotlin.random.Random
import kotlin.sequences.Sequence

fun ArrayList<Byte>.A(): ByteArray {
      return toByteArray()
   }

fun ArrayList<Int>.B(): IntArray {
      return toIntArray()
   }

fun List<Long>.C(): LongArray {
      return toLongArray()
   }

/**
 * Chunks have size 20 and step 20, and a partial last chunk is kept, so 45 elements give sizes 20,
 * 20 and 5. An empty list gives no chunks.
 */
fun <T> List<T>.D(): List<List<T>> {
      return windowed(20, 20, true)
   }

fun <T> List<T>.E(): Iterable<IndexedValue<T>> {
      return withIndex()
   }

fun <T, R> Iterable<T>.F(other: Collection<R>): List<Pair<T, R>> {
      return zip(other)
   }

fun <T> Iterable<T>.a(collection: MutableCollection<in T>) {
      collection.addAll(this)
   }

fun <T> MutableCollection<in T>.b(elements: Sequence<T>) {
      addAll(elements)
   }

fun <T> MutableCollection<in T>.c(elements: Array<out T>) {
      addAll(elements)
   }

fun <T> Collection<T>.d(predicate: Function1<T, Boolean>): Boolean {
      return all(predicate)
   }

/**
 * The result is a view backed by the receiver: writes through it change the original, and its
 * index 0 maps to the last element.
 */
fun <T> ArrayList<T>.e(): MutableList<T> {
      return asReversed()
   }

/**
 * The list must be sorted ascending with nulls first, since nulls compare as smaller. A miss
 * returns -(insertion point) - 1.
 */
fun <T : Comparable<T>> List<T?>.f(element: T?): Int {
      return binarySearch(element)
   }

/**
 * Gives the exact size for collections but a fixed 10 for other iterables, so the result is only
 * an estimate when the receiver is not a Collection.
 */
fun Iterable<*>.g(): Int {
      return if (this is Collection<*>) size else 10
   }

/**
 * n must be non-negative or drop throws IllegalArgumentException. An n past the end gives an empty
 * list.
 */
fun <T> h(n: Int, list: List<T>): List<T> {
      return list.drop(n)
   }

/**
 * An empty list yields an empty list, not an exception.
 */
fun <T> List<T>.i(): List<T> {
      return dropLast(1)
   }

fun <R> j(klass: Class<R>, list: List<*>): List<R> {
      return list.filterIsInstance(klass)
   }

fun <T : Any> Collection<T?>.k(): List<T> {
      return filterNotNull()
   }

fun <T : CharSequence> ArrayList<T>.l(element: T): Int {
      return indexOf(element)
   }

/**
 * Each default flag here is one bit higher than in n, so mask 2 defaults the separator here but
 * the prefix in n. The same buffer is returned after appending.
 */
fun <T> Iterable<T>.m(buffer: StringBuilder, separator: String?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, defaultMask: Int): Appendable {
      // Set bits in defaultMask select the default value: 2 separator, 4 prefix, 8 postfix, 16 limit, 64 transform
      return joinTo(
            buffer,
            if ((defaultMask and 2) != 0) ", " else separator!!,
            if ((defaultMask and 4) != 0) "" else prefix!!,
            if ((defaultMask and 8) != 0) "" else postfix!!,
            if ((defaultMask and 16) != 0) -1 else 0,
            transform = if ((defaultMask and 64) != 0) null else transform
      )
   }

fun <T> Iterable<T>.n(separator: String?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, defaultMask: Int): String {
      // Set bits in defaultMask select the default value: 1 separator, 2 prefix, 4 postfix, 8 limit, 32 transform
      return joinToString(
            if ((defaultMask and 1) != 0) ", " else separator!!,
            if ((defaultMask and 2) != 0) "" else prefix!!,
            if ((defaultMask and 4) != 0) "" else postfix!!,
            if ((defaultMask and 8) != 0) -1 else 0,
            transform = if ((defaultMask and 32) != 0) null else transform
      )
   }

fun <T, R> Collection<T>.o(transform: Function1<T, R>): List<R> {
      return map(transform)
   }

/**
 * Returns null for an empty list instead of throwing.
 */
fun <T : Comparable<T>> List<T>.p(): T? {
      return maxOrNull()
   }

fun <T : Comparable<T>> ArrayList<T>.q(): T? {
      return minOrNull()
   }

/**
 * Throws NoSuchElementException on an empty list.
 */
fun <T> List<T>.r(generator: Random.Default): T {
      return random(generator)
   }

fun <T> MutableIterable<T>.s(predicate: Function1<T, Boolean>) {
      removeAll(predicate)
   }

fun <T> MutableList<T>.t(predicate: Function1<T, Boolean>) {
      removeAll(predicate)
   }

/**
 * Removes index 0, which shifts every remaining element left; it returns null when the list is
 * empty.
 */
fun <T> ArrayList<T>.u(): T? {
      return removeFirstOrNull()
   }

fun <T> ArrayList<T>.v() {
      removeLastOrNull()
   }

/**
 * Keeps only the elements for which predicate returns true, removing the rest in place.
 */
fun <T> java.util.AbstractSet<T>.w(predicate: Function1<T, Boolean>) {
      retainAll(predicate)
   }

fun <T> ArrayList<T>.x(): List<T> {
      return shuffled()
   }

fun <T : Comparable<T>> List<T>.y(): List<T> {
      return sorted()
   }

/**
 * n must be non-negative; an n above size returns all elements.
 */
fun <T> z(n: Int, list: List<T>): List<T> {
      return list.take(n)
   }
