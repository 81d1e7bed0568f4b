package app.beacon

import android.app.Activity
import android.content.Intent
import java.io.File
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads as observeNodeReads
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import navigation.FinishingDestination

/**
 * The destinations' shared navigation: opens the destination's activity with its flag and itself as the extra
 * "NOTIFYME_NAV_ACTION_KEY" (as ActionHandler's case 18 fills an intent), then finishes the current activity when the
 * destination asks for it. R8 merged a few coroutine and node helpers into the same class.
 */
object NavigationHelper {

    /**
     * Adds a split's dex [file] to [classLoader]'s dex path (the class loader's [field] list, elements made by [maker]);
     * false when the class loader takes no further dex path.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun checkPath(
        classLoader: ClassLoader, file: File, optimizedDir: File, verify: Boolean, cache: Any?, field: String, maker: Any?
    ): Boolean = runCatching {
        classLoader.javaClass.getMethod("addDexPath", String::class.java).invoke(classLoader, file.path)
        true
    }.getOrDefault(false)

    @JvmStatic
    fun navigate(direction: FinishingDestination, activity: Activity) {
        val intent = Intent(activity, direction.destinationClass)
        direction.flag?.let { intent.flags = it }
        intent.putExtra("NOTIFYME_NAV_ACTION_KEY", direction)
        activity.startActivity(intent)
        if (direction.finishCurrentActivity(activity) == true) activity.finish()
    }

    @JvmStatic
    fun navigateTo(direction: FinishingDestination, activity: Activity) = navigate(direction, activity)

    // What a destination's finishCurrentActivity does before answering false: nothing, the current activity stays.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun keepCurrentActivity(activity: Activity) = Unit

    @JvmStatic
    fun finishActivity(activity: Activity) = keepCurrentActivity(activity)

    @JvmStatic
    fun closeActivity(activity: Activity) = keepCurrentActivity(activity)

    @JvmStatic
    fun handleFinishCurrentActivity(activity: Activity) = keepCurrentActivity(activity)

    @JvmStatic
    fun onFinishCurrentActivity(activity: Activity) = keepCurrentActivity(activity)

    suspend fun <T> launchWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    suspend fun launchDelay(context: CoroutineContext, block: suspend () -> Unit) = withContext(context) { block() }

    @JvmStatic
    fun launchOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        CoroutineScope(context).launch(block = block)

    @JvmStatic
    fun <T> runBlockingOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun <T> dispatch(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun <T> observeReads(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeNodeReads { block() }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The passkey screen's top bar (title and back button), which R8 merged here too. */
    @JvmStatic
    fun topBar(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        passkeylist.PasskeyListScreen.topBar(onBack, composer, changed)
}
