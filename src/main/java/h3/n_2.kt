// R8 name of androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.
package h3

typealias n_2 = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
