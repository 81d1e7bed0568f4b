/*
 * Passes the scope, a fixed count of 10 and InfoDialogListener.loadingItem to H.j_2.U, regardless
 * of any data.
 */
package app.events

import kotlin.Function1
import kotlin.jvm.internal.Lambda

object LazyColumnHeaderLambda : Lambda<Unit>(1),
    Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        H.j_2.U(p1, 10, InfoDialogListener.loadingItem)
    }
}
