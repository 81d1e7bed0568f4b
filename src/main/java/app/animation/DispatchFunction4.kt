/*
 * Bundles several unrelated four-argument callbacks into one Function4, choosing the behaviour by
 * `kind` and reading its one captured object from `payload`. Kinds 0 and 1 are lazy-list item
 * bodies that merge Compose change bits and skip work when nothing changed. Kind 2 lets a
 * statement binder fill a query and then builds a cursor from it. Kind 3 resolves a typeface and
 * caches unresolved results, and any other kind turns a date picker value into text for a
 * callback. Each argument is cast to the type its kind expects, so a mismatched call fails with
 * ClassCastException.
 */
package app.animation

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.widget.DatePicker
import androidx.compose.foundation.lazy.a_2
import app.composable.ComposableLambda
import app.font.Arrangement
import app.font.HeightSpec
import app.font.GarreVio
import app.font.ResolvedTypeface
import app.font.SettingItem
import app.font.WidthSpec
import app.items.ItemBinder
import app.query.QueryDelegate
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.ItemsState
import app.sqlite.SqlStatementBinder
import app.state.TypefaceCacheEntry
import app.text.TypefaceLoader

class DispatchFunction4(
    val payload: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Keeps only the list and fixes kind to 1; the state and binder arguments are not stored.
     */
    constructor(list: ArrayList<*>, state: ItemsState, binder: ItemBinder) : this(list, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val fallbackBit = 2
        return when (kind) {
            0 -> {
                val itemScope = p1 as a_2
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // When mask 6 is clear the caller has not said whether the item scope changed, so
                // the composer is asked: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else fallbackBit)
                }
                // 130 is 0x82: bit 0 clear, scope bits reading 2 (same) and bit 0x80 set; only
                // then, with a skipping composer, is the body skipped.
                if ((changed and 0x83) == 130 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (payload as ComposableLambda).invoke(itemScope, composer, changed and 0xe)
                }
                Unit
            }
            1 -> {
                val itemScope = p1 as a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Same scope check as kind 0 but on the full 0xe slot; an incoming value in that
                // slot is kept as is.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else fallbackBit)
                } else {
                    changed
                }
                val unchangedBit = 16
                // Bits 0x70 form the index slot: 32 marks a changed index, 16 an unchanged one.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                // For example dirty = 2 | 16 | 128 = 146 means scope and index are unchanged and
                // bit 0x80 is set, so a skipping composer jumps to the group end.
                if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The index is used directly, so an index outside the list throws
                    // IndexOutOfBoundsException.
                    val item = (payload as ArrayList<*>)[index]
                    val scopeBits = dirty and 0xe
                    // Only null list entries go on past this check.
                    if (item != null) {
                        throw ClassCastException()
                    }
                    // Only a skippable composer gets past this point
                    val impl = composer as ComposerImpl
                    if (((scopeBits or (if (impl.changed(null)) 32 else unchangedBit)) and 0x2d1) != 144 || !impl.isSkipping()) {
                        throw NullPointerException()
                    }
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val s = p1 as SQLiteDatabase?
                val d = p2 as SQLiteCursorDriver?
                val st = p3 as String?
                val q = p4 as SQLiteQuery

                // The query is wrapped so the binder writes its arguments into it before the
                // cursor is built; the database argument is not used.
                val f = QueryDelegate(q)
                (payload as SqlStatementBinder).bind(f)
                // The cursor gets the driver, the edit table string and the same query the binder
                // just filled.
                SQLiteCursor(d, st, q)
            }
            3 -> {
                val ns = p1 as GarreVio
                val fs = p2 as Arrangement
                // Width and height arrive wrapped and are unwrapped to their plain values before
                // resolving.
                val pri = (p3 as WidthSpec).value
                val sec = (p4 as HeightSpec).value

                val entry = payload as TypefaceLoader
                val tr = (entry.resolver as SettingItem).resolve(ns, fs, pri, sec)

                // A ResolvedTypeface is returned as is; any other result becomes the new head of
                // typefaceCache, linked to the previous head, and its typeface is returned.
                if (tr !is ResolvedTypeface) {
                    val previous = entry.typefaceCache
                    val head = TypefaceCacheEntry(tr, previous)
                    entry.typefaceCache = head
                    head.typeface as Typeface
                } else {
                    tr.value as Typeface
                }
            }
            else -> {
                val dp = p1 as DatePicker?
                val year = (p2 as Number).toInt()
                val month = (p3 as Number).toInt()
                val day = (p4 as Number).toInt()
                // Months from DatePicker start at 0, hence the +1; month 0, day 5 and year 31 give
                // "01/05/31".
                val text = String.format("%02d/%02d/%d", month + 1, day, year)
                @Suppress("UNCHECKED_CAST")
                (payload as Function1<Any?, Unit>).invoke(text)
                Unit
            }
        }
    }
}
