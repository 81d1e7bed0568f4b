/*
 * A two-argument lambda that drops the first argument and returns the second cast to SearchInput
 * for both kinds, so KEEP_FIRST and KEEP_SECOND act alike. A second argument of any other type
 * throws ClassCastException.
 */
package app.place.search

import app.search2.SearchInput
import kotlin.jvm.internal.Lambda

/** Ignores the trigger and keeps the current input. */
class SearchKeepInput(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> p2 as SearchInput
            else -> p2 as SearchInput
        }
    }

    companion object {
        @JvmField
        val KEEP_FIRST = SearchKeepInput(2, 0)

        @JvmField
        val KEEP_SECOND = SearchKeepInput(2, 1)
    }
}
