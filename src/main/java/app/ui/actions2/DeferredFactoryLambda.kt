/*
 * Stores up to five untyped arguments with an index and a kind tag, and builds one of two objects
 * only when invoked. Each constructor packs its arguments into the shared slots in a fixed order,
 * and invoke casts them back by that order, so both must change together.
 */
package app.ui.actions2

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.notify.ui2.AndroidViewHost
import java.util.Locale
import kotlin.ranges.IntRange

internal class DeferredFactoryLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val last: Any?,
) : () -> Any? {

    /**
     * Kind 1 puts the view in the last slot, and invoke casts it to Owner, so a view that is not
     * an Owner fails only when invoked.
     */
    constructor(
        context: Context,
        host: AndroidViewHost,
        scope: ViewScope,
        validator: SaveValidator,
        i: Int,
        view: View,
    ) : this(1, i, context, host, scope, validator, view)

    // kind 0 builds the date range state, any other kind builds the view holder's layout node.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                DateRangeState(
                    first as Long?,
                    second as Long?,
                    third as IntRange,
                    index,
                    fourth as Selection,
                    last as Locale,
                )
            }
            else -> {
                val owner = last as Owner
                val host = second as AndroidViewHost
                val scope = third as ViewScope
                val context = first as Context
                val validator = fourth as SaveValidator
                OwnerViewHolder(context, host, scope, validator, index, owner).layoutNode
            }
        }
    }

    /**
     * Kind 0 lets start and end be null, but the range, selection and locale are cast as non-null.
     */
    constructor(
        start: Long?,
        end: Long?,
        range: IntRange,
        i: Int,
        selection: Selection,
        locale: Locale,
    ) : this(0, i, start, end, range, selection, locale)
}
