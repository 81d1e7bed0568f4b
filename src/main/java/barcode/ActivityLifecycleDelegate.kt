// R8 name that merged, among others, the default methods (Kotlin DefaultImpls) of the app's
// app.ui.search.ActivityLifecycleCallbacks; the hubs that override a callback hand on to these.
package barcode

import alerts.ActivityAlertState
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.search.ActivityLifecycleCallbacks
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import java.lang.ref.WeakReference
import resources.ComposeWidgets

object ActivityLifecycleDelegate {

    // Each fragment attached to the activity goes to the hub's onFragment.
    @JvmStatic fun delegateOnActivityCreated(host: ActivityLifecycleCallbacks, activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) = host.onFragment(f)
            },
            true
        )
    }

    @JvmStatic fun delegateOnActivityStarted(host: ActivityLifecycleCallbacks, activity: Activity?) {}

    // The resumed activity becomes the hub's current one.
    @JvmStatic fun delegateOnActivityResumed(host: ActivityLifecycleCallbacks, activity: Activity?) {
        if (activity != null) host.getStatusProcessor().onNext(ActivityAlertState(WeakReference(activity)))
    }

    @JvmStatic fun delegateOnActivityPaused(host: ActivityLifecycleCallbacks, activity: Activity?) {}

    /** FragmentKt.setFragmentResult: hands [result] to the listener of [requestKey]. */
    @JvmStatic fun publishResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    @JvmStatic fun delegateOnActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    /** FragmentKt.setFragmentResultListener: [listener] gets what is published under [requestKey]. */
    @JvmStatic fun onEvent(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, result -> listener(key, result) }

    @JvmStatic fun delegateOnStart(host: ActivityLifecycleCallbacks, owner: LifecycleOwner) {}

    @JvmStatic fun delegateOnStop(host: ActivityLifecycleCallbacks, owner: LifecycleOwner) {}

    // foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), merged here
    // under three names: called with the caller's composer and the default mask.
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = ComposeWidgets.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

    @JvmStatic fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

    @JvmStatic fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
