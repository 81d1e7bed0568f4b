/*
 * Packs several listener interfaces into one object so the same class can be passed wherever an
 * Rx, swipe-refresh, activity-result or Play services callback is wanted. target holds either a
 * function to call or the component to act on, and each override casts it to the shape it expects.
 * The casts are unchecked, so a target of the wrong type fails with ClassCastException only when
 * that callback fires.
 */
package app.features.vouchers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auth.AuthStore
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate
import activityresult.ResultCallback
import activityresult.ActivityResult as ResultEvent
import usedvouchers.UsedVouchersFragment

/**
 * Shared callback object; [kind] selects which behaviour runs against [target].
 */
@Suppress("UNCHECKED_CAST")
class DelegatingCallback(val target: Any, val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    Predicate<Any>,
    FlowableOnSubscribe<String>,
    BiPredicate<Any, Any>,
    ResultCallback<ResultEvent>,
    BiFunction<Any, Any, Any>,
    OnSuccessListener<Any?> {

    /**
     * Casts target to a one-argument predicate and returns its verdict; the result does not depend
     * on kind.
     */
    override fun test(t: Any): Boolean {
        return when (kind) {
            1 -> (target as (Any) -> Boolean).invoke(t)
            else -> (target as (Any) -> Boolean).invoke(t)
        }
    }

    override fun test(t1: Any, t2: Any): Boolean = (target as (Any, Any) -> Boolean).invoke(t1, t2)

    /**
     * Ignores the result contents. target must be a SubscriptionsActivity, and dispatchEvent is
     * called only when its view model is set.
     */
    override fun onResult(result: ResultEvent) {
        val activity = target as SubscriptionsActivity
        val viewModel = activity.viewModel
        viewModel?.dispatchEvent()
    }

    /**
     * Every kind, listed or not, invokes target as a two-argument function, so kind does not
     * change the result.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return when (kind) {
            7 -> (target as (Any, Any) -> Any).invoke(t1, t2)
            8 -> (target as (Any, Any) -> Any).invoke(t1, t2)
            9 -> (target as (Any, Any) -> Any).invoke(t1, t2)
            10 -> (target as (Any, Any) -> Any).invoke(t1, t2)
            12 -> (target as (Any, Any) -> Any).invoke(t1, t2)
            else -> (target as (Any, Any) -> Any).invoke(t1, t2)
        }
    }

    /**
     * Kind 0 treats target as VoucherListFragment and any other kind as UsedVouchersFragment. Both
     * reload their adapter and stop the spinner 1000 ms later; the stop is skipped when the view
     * binding is already gone.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = target as VoucherListFragment
                fragment.voucherListAdapter.refresh()
                fragment.binding?.footerView?.let { footer ->
                    footer.postDelayed({ footer.isRefreshing = false }, 1000L)
                }
            }
            else -> {
                val fragment = target as UsedVouchersFragment
                fragment.voucherListAdapter.refresh()
                fragment.binding?.footerView?.let { footer ->
                    footer.postDelayed({ footer.isRefreshing = false }, 1000L)
                }
            }
        }
    }

    /**
     * Forwards the success value, which may be null, to target as a one-argument function.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    /**
     * Emits the current token at once when one exists, then stores the emitter in pendingEmitter
     * so the AuthStore can push later tokens. A null token emits nothing on subscribe.
     */
    override fun subscribe(emitter: FlowableEmitter<String>) {
        val authStore = target as AuthStore
        authStore.currentToken()?.let(emitter::onNext)
        authStore.pendingEmitter = emitter
    }
}
