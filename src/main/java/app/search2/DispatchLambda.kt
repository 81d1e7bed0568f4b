package app.search2

import alerts.SnackbarHub
import app.common.SnackViewModel
import app.place.search.SubscriptionCheckboxViewModel
import app.profile.export.StoragePermissionViewModel
import app.search.SearchViewState
import app.snackbar.SnackbarHelpers
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment
import kotlin.jvm.internal.Lambda

// Several single-argument lambdas share this class; parameterCount picks the body that runs.
class DispatchLambda(val target: Any, val parameterCount: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (parameterCount) {
            0 -> (target as SearchRelay).resultProcessor.onNext((p1 as Number).toInt())
            1 -> (target as SubscriptionCheckboxViewModel).dataRelay.i(p1 as List<Checkable>)
            2 -> (target as (SearchViewState) -> Unit).invoke(p1 as SearchViewState)
            3 -> SnackbarHub.post((target as StoragePermissionViewModel).errorViewMapper.throwableToViewState(p1 as Throwable))
            4 -> return if (p1 !== target as x.M_2) p1.toString() else "(this)"
            5 -> return if (p1 !== target as x.T_2) p1.toString() else "(this)"
            6 -> SnackbarHelpers.showSnackbarForFragment(target as ProfilePrivacyFragment, p1 as SnackViewModel)
            7 -> (target as y0.a_2).f(p1 as v0.d_2)
            8 -> {
                val entry = (target as z.i_2).d.b(p1) as a0.Y0_2?
                val current = if (entry != null) entry.value as h1.j_2 else null
                return h1.j_2(current?.a ?: 0L)
            }
            9 -> {
                val adj = p1 as A.r_2
                return t0.v_2(t0.v_2.a(t0.M_2.b(
                    adj.b.coerceIn(0f, 1f), adj.c.coerceIn(-0.5f, 0.5f),
                    adj.d.coerceIn(-0.5f, 0.5f), adj.a.coerceIn(0f, 1f),
                    u0.d_2.t
                ), target as u0.c_2))
            }
            10 -> (p1 as t0.O_2).a(((target as A.w0_2).m.value as Number).toFloat())
            else -> {
                val value = p1 as z0.C_2
                (target as z0.b_2).g(value)
                (target.i as ((z0.C_2) -> Unit)?)?.invoke(value)
            }
        }
        return Unit
    }
}
