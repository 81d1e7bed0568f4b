/*
 * Clamps numbers to bounds or ranges, and builds random picks, reversed progressions and stepped
 * progressions from integer ranges.
 */
@file:JvmName("R8RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import kotlin.random.Random

fun kotlin.Long.a() : kotlin.Long {
      return coerceAtLeast(0L)
   }

fun kotlin.Double.b() : kotlin.Double {
      return coerceAtMost(1.0)
   }

fun kotlin.Int.c(range: IntRange) : kotlin.Int {
      return coerceIn(range)
   }

fun kotlin.Long.d(range: LongRange) : kotlin.Long {
      return coerceIn(range)
   }

/**
 * A null receiver throws NullPointerException at the !! before any clamping.
 */
fun kotlin.Float?.e(range: ClosedFloatingPointRange<kotlin.Float>) : kotlin.Float? {
      return this!!.coerceIn(range)
   }

/**
 * A null bound means no limit on that side, so 15.f(null, 10) gives 10.
 */
fun kotlin.Int?.f(minimumValue: kotlin.Int?, maximumValue: kotlin.Int?) : kotlin.Int? {
      return this!!.coerceIn(minimumValue, maximumValue)
   }

fun IntRange.g(generator: Random.Default): kotlin.Int {
      return random(generator)
   }

fun IntRange.h(): IntProgression {
      return reversed()
   }

/**
 * step must be positive, otherwise step throws IllegalArgumentException.
 */
fun i(step: kotlin.Int, range: IntRange) : IntProgression {
      return range.step(step)
   }

fun j(step: kotlin.Long, range: LongRange) : LongProgression {
      return range.step(step)
   }
