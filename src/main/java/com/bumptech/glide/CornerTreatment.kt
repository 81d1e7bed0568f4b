// R8 class that holds, among others, an Int-backed value class's equals(a, b) (the callers compare a state's value).
package com.bumptech.glide

object CornerTreatment {
    @JvmStatic fun valueEquals(value: Int, other: Int): Boolean = value == other
}
