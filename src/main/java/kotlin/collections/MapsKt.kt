/*
 * Turns pair lists and insertion-ordered maps into new maps, sorted either naturally or by a given
 * comparator.
 */
@file:JvmName("R8MapsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.Comparator
import java.util.LinkedHashMap
import java.util.SortedMap

/**
 * When keys repeat, the last pair wins.
 */
fun <K, V> List<Pair<K, V>>.a(): Map<K, V> {
      return toMap()
   }

fun <K : Comparable<K>, V> LinkedHashMap<K, V>.b(): SortedMap<K, V> {
      return toSortedMap()
   }

fun <K, V> LinkedHashMap<K, V>.c(comparator: Comparator<in K>): SortedMap<K, V> {
      return toSortedMap(comparator)
   }
