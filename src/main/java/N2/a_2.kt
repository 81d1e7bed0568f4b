// Compose runtime helpers that R8 outlined from the lowered composables into N2.a_2: t stores a layout node's
// composite key hash (remember it, then apply SetCompositeKeyHash), h remembers rememberCoroutineScope's scope,
// g remembers a new MutableInteractionSource, v runs a layout's modifier materializer and opens its content group.
// The lowered files that import this holder as app.helper.CommonHelpers call the same helpers by the names below.
package N2

import r8.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import kotlinx.coroutines.CoroutineScope
import runtime.ScopeHolder

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun t(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(key, block as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun h(scope: CoroutineScope, composer: Composer): ScopeHolder =
        ScopeHolder(scope).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun g(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        (materializer as Function3<Any?, Any?, Any?, Any?>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = t(value, composer, key, block)

    @JvmStatic
    fun applyCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = t(value, composer, key, block)

    @JvmStatic
    fun rememberScopeHolder(scope: CoroutineScope, composer: Composer): ScopeHolder = h(scope, composer)

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = g(composer)

    @JvmStatic
    fun invokeMaterialized(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        v(changed, materializer, updater, composer, key)

    /** Ends a layout's groups in order: each flag tells whether that end closes a node. */
    @JvmStatic
    fun closeLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.r(first)
        composer.r(second)
        composer.r(third)
        composer.r(fourth)
    }
}
