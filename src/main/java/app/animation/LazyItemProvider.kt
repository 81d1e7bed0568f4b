/*
 * Supplies a lazy list with its items: the count and content types come from `items`, keys come
 * from `keyMapping` with a fallback to `items`, and each row is drawn by RenderItem inside a
 * restart group. RenderItem records whether index, key and the provider changed, skips when none
 * did, and registers an update scope so the row can be redrawn alone. Equality and hash depend
 * only on `items`, so two providers over the same item scope count as equal.
 */
package app.animation

import composable.ComposeHandler
import app.disposal.UiEvent
import app.keys.KeyIndexMap
import app.lazy.LazyItemSource
import app.notify.ui.ParamLambda
import app.runtime.Composer
import app.runtime.ComposerImpl
import com.bumptech.glide.c_2

class LazyItemProvider(
    val scope: ScrollState,
    val items: LazyListScope,
    val factory: IndexedClickListener,
    val keyMapping: KeyIndexMap
) : LazyItemSource {

    override val itemCount: Int
        get() = items.intervalInfo().size

    override fun indexOf(some: Any): Int {
        return keyMapping.indexOf(some)
    }

    override fun getKey(index: Int): Any {
        // When the key map has no key for this index, the default key from `items` is used.
        return keyMapping.keyAt(index) ?: items.defaultKeyAt(index)
    }

    override fun getContentType(index: Int): Any? {
        return items.contentTypeAt(index)
    }

    override fun RenderItem(index: Int, key: Any?, composer: Composer, flags: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-462424778)
        // Three change slots are filled in turn: index (4 or 2), key (32 or 16) and this provider
        // (256 or 128), each only when the caller left that slot empty.
        var dirty = if ((flags and 6) == 0) {
            (if (impl.changedInt(index)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(key)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(this)) 256 else 128)
        }
        // 146 means bit 0 is clear and the index, key and provider slots all read "same", for
        // example 2 | 16 | 128.
        if ((dirty and 0x93) == 146 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            // The flags are rearranged so the key slot moves to the first position and the index
            // slot to the second: dirty 146 gives 2 | 16 | 0xc00.
            c_2.d(
                key,
                index,
                scope.itemList,
                ComposeHandler.composableLambda(-824725566, impl, UiEvent(this, index, 5)),
                impl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        }
        // Lets the item be recomposed later with the same arguments
        val endRestartGroup = impl.endRestartGroup()
        if (endRestartGroup != null) {
            // The update scope stores the original flags rather than dirty, so a later redraw
            // recomputes the change bits.
            endRestartGroup.updateScope = ParamLambda(index, flags, 1, this, key)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Scroll state, factory and key mapping take no part in equality.
        return this === other || (other is LazyItemProvider && this.items == other.items)
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
