// Invented name of the Compose runtime's top-level helpers (updateChangedFlags, Updater.set, SnapshotStateKt's
// state factories, rememberUpdatedState) as the lowered Kotlin and Java code calls them.
package citySelectionInjector

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object ComposeHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = runtime.ComposeHelpers.updateChangedFlags(flags)

    @JvmStatic fun changedFlags(flags: Int): Int = runtime.ComposeHelpers.updateChangedFlags(flags)

    /** Updater.set(composer, value, block) */
    @JvmStatic fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = runtime.ComposeHelpers.set(composer, value, block)

    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic fun mutableFloatStateOf(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)

    /** derivedStateOf(calculation). Its result is the runtime's DerivedState, a type internal to Kotlin callers,
     *  which the Java callers name: the result type is left to the caller. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T, S : State<T>> derivedStateOf(calculation: () -> T): S =
        androidx.compose.runtime.derivedStateOf(calculation) as S

    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = runtime.ComposeHelpers.rememberUpdatedState(value, composer)
}
