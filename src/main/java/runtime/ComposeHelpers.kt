// Invented name of the Compose runtime's top-level functions (RecomposeScopeImplKt, Updater, SnapshotStateKt,
// EffectsKt, CompositionLocalKt, ComposerKt) as the lowered code calls them; the other invented names of those
// facades (RuntimeHelpers, ComposeRuntime, Effects, ...) stand for this object.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

object ComposeHelpers {
    private const val LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val HIGH_BITS = LOW_BITS shl 1
    private const val OTHER_BITS = (LOW_BITS or HIGH_BITS).inv()

    // The lowered code calls these composables with its own composer: compiled by the Compose plugin, each lambda
    // takes the arguments, the composer and the changed flags (a Unit one is a ComposableLambda, whose invoke of
    // that arity is called: as a ComposableLambda is a Function2 first, a cast to a wider Function type fails).
    private val launchedEffect: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key, block -> LaunchedEffect(key, block) }
    private val disposableEffect: @Composable (Any?, DisposableEffectScope.() -> DisposableEffectResult) -> Unit =
        { key, effect -> DisposableEffect(key, effect) }
    private val collectAsState: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsState() }

    /** updateChangedFlags(flags) (@PublishedApi internal in the runtime): turns the caller's "same" bits into "static". */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val low = flags and LOW_BITS
        val high = flags and HIGH_BITS
        return (flags and OTHER_BITS) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        (launchedEffect as ComposableLambda).invoke(key, block, composer, 0)
    }

    /** LaunchedEffect(key, block), the block given as its compiled Function2. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun effect(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer)

    /** LaunchedEffect(key, block), composer first. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = effect(key, block, composer)

    /** The same, the block given as a suspend lambda class (ComposeScreenLambda 5's sociallogin.SocialLoginContentEffect). */
    @JvmStatic
    @JvmName("launchedEffectSuspend")
    fun launchedEffect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(key, block, composer)

    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = effect(key, block, composer)

    @JvmStatic
    fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = effect(key, block, composer)

    /** createCompositionCoroutineScope(context, composer), rememberCoroutineScope's scope. */
    @JvmStatic
    fun createCompositionScope(context: CoroutineContext, composer: Composer): CoroutineScope = a0.K_2.g(context, composer)

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        (disposableEffect as ComposableLambda).invoke(key, effect, composer, 0)
    }

    /** StateFlow.collectAsState() */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        (collectAsState as (Any?, Composer, Int) -> State<T>)(flow, composer, 0)

    @JvmStatic
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)

    /** Updater.set: applies [block] to the current node when [value] is new. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = set(composer, value, block)

    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = set(composer, value, block)

    @JvmStatic
    fun applySetter(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = set(composer, value, block)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = set(composer, value, block)

    /** rememberUpdatedState(value). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        return (state as MutableState<T>).also { it.value = value }
    }

    @JvmStatic
    fun <T> provideTextStyle(value: T, composer: Composer): State<T> = rememberUpdatedState(value, composer)

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** neverEqualPolicy(), the policy of a state that every write invalidates. */
    @JvmStatic
    fun <T> prepareState(): SnapshotMutationPolicy<T> = neverEqualPolicy()

    @JvmField
    val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()

    @JvmField
    val lazyDefault: Lazy<Unit> = lazyOf(Unit)

    /** composeRuntimeError(message) */
    @JvmStatic
    fun composeRuntimeError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). Please report to Google or use https://goo.gle/compose-feedback")

    @JvmStatic
    fun <T> snapshotFlowOf(block: () -> T): Flow<T> = snapshotFlow(block)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provideValue(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        provideValues(arrayOf(value), content, composer, changed)

    /** CompositionLocalProvider(*values, content), as its lowered body. */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideValues(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1390796515)
        c.startProviders(values)
        (content as Function2<Composer, Int, Unit>)(c, 0)
        c.endProviders()
        c.endRestartGroup()?.updateScope { next, _ -> provideValues(values, content, next, updateChangedFlags(changed or 1)) }
    }
}
