// RecomposeScopeImpl.block under its readable name (io.sentry.config.ComposeUtils sets it on endRestartGroup()'s
// scope), mapped to ScopeUpdateScope.updateScope like the R8 name d in ComposerNames.kt. In package r8, star-imported by its callers,
// package so that the lowered files see it without an import.
@file:JvmName("ComposeScopeNamesKt")

package r8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** RecomposeScopeImpl.block: the lambda that recomposes the scope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<Composer, Int, Any?>?
    get() = null
    set(block) = updateScope(block!! as (Composer, Int) -> Unit)

/** ColorScheme.defaultRadioButtonColors: material3's internal cache of the default radio colours; not kept here, so
 * the callers build them again (RadioButtonDefaults.colors() does the same). */
var androidx.compose.material3.ColorScheme.defaultRadioButtonColors: androidx.compose.material3.RadioButtonColors?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** BoxWithConstraintsScopeImpl.density (private): the density the scope measures with, read as inlined code reads it. */
val androidx.compose.foundation.layout.BoxWithConstraintsScope.density: androidx.compose.ui.unit.Density
    get() = javaClass.getDeclaredField("density").apply { isAccessible = true }.get(this) as androidx.compose.ui.unit.Density

/** RecyclerView.ViewHolder's R8 field a: its itemView (S2.B0_2). */
val androidx.recyclerview.widget.RecyclerView.ViewHolder.a: android.view.View get() = itemView
