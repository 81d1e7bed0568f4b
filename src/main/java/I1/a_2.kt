// R8 name of androidx.core.graphics.drawable.TintAwareDrawable.
package I1

typealias a_2 = androidx.core.graphics.drawable.TintAwareDrawable
