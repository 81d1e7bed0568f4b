package app.disposal

import A.C0_2
import A.K_2
import A.Q_2
import A.T_2
import A.t0_2
import A.w0_2
import A.y0_2
import A.z0_2
import D.p1_2
import I2.G2_2
import I2.H2_2
import I2.Q2_2
import I2.y2_2
import M0.k1_2
import Y.u3_2
import app.pelnolix.ui.PelnoLixPresenter
import app.main.LiveDataLoader
import app.main.MainViewModel
import app.main.ObserverAdapter
import app.socket.SocketStatus
import app.ui.binding.SearchBarBinding
import app.util.SocketDisconnectHandler
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.list.SearchItemList
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.widget.AppCompatImageView
import android.view.MotionEvent
import android.view.View

class DispatchLambda(val caseIndex: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val q = receiver as Q_2
                val k = argument as K_2
                q.a.c(k)
                q.b.setValue(true)
                return T_2(0, q, k)
            }
            1 -> {
                val c0 = argument as C0_2<Any?>
                He.L_2.o(receiver as Me.c_2, null, He.J_2.UNDISPATCHED, y0_2(c0, null), 1)
                return z0_2()
            }
            2 -> {
                val c0 = receiver as C0_2<*>
                val c01 = argument as C0_2<Any?>
                c0.j.add(c01)
                return T_2(1, c0, c01)
            }
            3 -> {
                val c0 = receiver as C0_2<*>
                val t0 = argument as t0_2<Any?>
                return T_2(2, c0, t0)
            }
            4 -> {
                val c0 = receiver as C0_2<*>
                val w0 = argument as w0_2<Any?>
                c0.i.add(w0)
                return T_2(3, c0, w0)
            }
            5 -> {
                val m = p1 as L0.M_2
                m.a()
                v0.d_2.w0(m, (receiver as t0.G_2).a, argument as t0.U, 0.0f, null, 60)
                return Unit
            }
            6 -> {
                val m = p1 as L0.M_2
                m.a()
                v0.d_2.w0(m, receiver as t0.i_2, argument as t0.U, 0.0f, null, 60)
                return Unit
            }
            7 -> {
                (receiver as F.l).b(argument as F.k_2)
                return Unit
            }
            8 -> {
                (receiver as D.b_2).a.n(argument as D.i_2)
                return Unit
            }
            9 -> {
                val change = p1 as F0.w_2
                val tracker = receiver as G0.e_2
                G0.f_2.a(tracker, change)
                val scrollable = argument as D.V
                val maximumVelocity = (ob.i_2.k(scrollable, M0.r0_2.q) as k1_2).e()
                val maxVelocity = ob.i_2.b(maximumVelocity, maximumVelocity)

                if (!(h1.o_2.b(maxVelocity) > 0f) || !(h1.o_2.c(maxVelocity) > 0f)) {
                    G6.e_2.B("maximumVelocity should be a positive value. You specified=" + h1.o_2.g(maxVelocity))
                }

                val trackerX = tracker.b as G0.d_2
                val velocityX = trackerX.b(h1.o_2.b(maxVelocity))
                val trackerY = tracker.c as G0.d_2
                val velocity = ob.i_2.b(velocityX, trackerY.b(h1.o_2.c(maxVelocity)))
                trackerX.d.fill(null)
                trackerX.e = 0
                trackerY.d.fill(null)
                trackerY.e = 0
                tracker.a = 0L
                val channel = scrollable.C
                if (channel != null) {
                    // NaN components are sent as zero
                    val sanitized = ob.i_2.b(
                        if (h1.o_2.b(velocity).isNaN()) 0f else h1.o_2.b(velocity),
                        if (!h1.o_2.c(velocity).isNaN()) h1.o_2.c(velocity) else 0f
                    )
                    channel.i(D.B_2(sanitized))
                }
                return Unit
            }
            10 -> {
                val a = (p1 as D.z_2).a
                val node = argument as D.c0_2
                val scaled = s0.c_2.i(if (node.L) -1f else 1f, a)
                val f1 = if (node.H == D.h0_2.Vertical) s0.c_2.e(scaled) else s0.c_2.d(scaled)
                val p = receiver as D.p_2
                when (p.a) {
                    0 -> {
                        (p.b as D.q_2).a.invoke(f1)
                        return Unit
                    }
                    1 -> {
                        val t = p.b as T.t_2
                        val r = t.o as T.r_2
                        val f0 = t.m as a0.f0_2
                        val target = (if (f0.i().isNaN()) 0f else f0.i()) + f1
                        val coerceIn = target.coerceIn(
                            t.h().a.values.minOrNull() ?: Float.NaN,
                            t.h().a.values.maxOrNull() ?: Float.NaN
                        )
                        val a1 = r.a
                        (a1.m as a0.f0_2).j(coerceIn)
                        (a1.n as a0.f0_2).j(0f)
                        return Unit
                    }
                    2 -> {
                        val z = p.b as Y.z_2
                        val f0 = z.m
                        val f2 = z.e(f1)
                        val a1 = f0.a
                        a1.i.j(f2)
                        a1.j.j(0f)
                        return Unit
                    }
                    else -> {
                        (p.b as u3_2).b(f1)
                        return Unit
                    }
                }
            }
            11 -> {
                val a = (p1 as D.z_2).a
                val m0 = argument as D.M0_2
                val a1 = if (m0.d == D.h0_2.Horizontal) s0.c_2.a(a, 0.0f, 1) else s0.c_2.a(a, 0.0f, 2)
                val state = (receiver as D.J0_2).a
                state.g = 1
                val overscroll = state.b
                if (overscroll != null && (state.a.d() || state.a.c())) {
                    overscroll.d(a1, state.g, state.j)
                } else {
                    D.M0_2.a(state, state.h, a1, 1)
                }
                return Unit
            }
            12 -> {
                (p1 as Number).toLong()
                val p = receiver as p1_2
                val f = p.e
                p.e = 0f
                (argument as Function1<Float, Any?>).invoke(f)
                return Unit
            }
            13 -> {
                val navOptions = p1 as D2.M_2
                val animBuilder = D2.b_2.d
                val anim = D2.d_2()
                anim.a = -1
                anim.b = -1
                animBuilder.invoke(anim)
                val options = navOptions.a
                options.e = anim.a
                options.f = anim.b
                options.g = -1
                options.h = -1
                val destination = receiver as D2.D_2
                if (destination is D2.F_2) {
                    val controller = argument as D2.I_2
                    val iterator = generateSequence<Any>(destination, D2.b_2.m as (Any) -> Any?).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // no parent of the destination is the current one: pop up to the start destination
                            val graph = controller.i()
                            val last = generateSequence<Any>(graph.m(graph.u, true), D2.b_2.n as (Any) -> Any?)
                                .last() as D2.D_2
                            val popUpToBuilder = D2.b_2.e
                            navOptions.c = last.m

                            val popUpTo = D2.Y_2()
                            popUpToBuilder.invoke(popUpTo)
                            navOptions.d = popUpTo.a
                            break
                        }
                        val parent = iterator.next()
                        if (parent == controller.g()?.b) {
                            break
                        }
                    }
                }

                return Unit
            }
            14 -> {
                val entry = p1 as D2.k_2
                var result: Any? = null
                val destination = entry.b
                if (destination != null) {
                    val options = argument as D2.L_2
                    val navigator = receiver as D2.W_2
                    val args = entry.c
                    val navigated = navigator.c(destination, args, options)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val navigatorState = navigator.b()
                            val bundle = navigated.c(args)
                            val controller = navigatorState.h
                            result = io.sentry.hints.i_2.e(controller.a, navigated, bundle, controller.j(), controller.p)
                        }
                    }
                }
                return result
            }
            15 -> {
                val e = p1 as PelnoLixAction
                val d = (receiver as PelnoLixPresenter).actionProcessor
                val feed = argument as Feed
                d.onNext(Pair(feed, e))
                return Unit
            }
            16 -> {
                val e = p1 as MotionEvent
                val filter = argument as F0.C_2
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    val motionEventDispatchResult = if (filter.a.invoke(e) as Boolean) {
                        F0.A_2.Dispatching
                    } else {
                        F0.A_2.NotDispatching
                    }

                    (receiver as M5.d_2).c = motionEventDispatchResult
                } else {
                    filter.a.invoke(e)
                }
                return Unit
            }
            17 -> {
                val j = receiver as F2.j_2
                val k = argument as D2.k_2
                return T_2(4, j, k)
            }
            18 -> {
                val k = receiver as D2.k_2
                val s = argument as k0.s_2<*>

                val h = F2.h_2(0, s, k)
                k.m.a(h)
                return T_2(5, k, h)
            }
            19 -> {
                val c = p1 as SocketStatus
                if (c == SocketStatus.DISCONNECTED && !(receiver as MainViewModel).socketState.isReconnecting()) {
                    val mainNavigationActivity = argument as MainNavigationActivity
                    SocketDisconnectHandler.handle(mainNavigationActivity)
                }
                return Unit
            }
            20 -> {
                val mainViewModel = p1 as MainViewModel
                val liveData = androidx.lifecycle.T_2<Any?>()
                He.L_2.o(androidx.lifecycle.q0_2.l(mainViewModel), null, null, LiveDataLoader(liveData, mainViewModel, null), 3)
                val text = argument as String
                val mainNavigationActivity = receiver as MainNavigationActivity
                val function1 = D.k_2(mainNavigationActivity, text, mainViewModel, 6)
                liveData.e(mainNavigationActivity, ObserverAdapter(0, function1))
                return Unit
            }
            21 -> {
                val holder = receiver as G.o0_2
                val s = holder.s
                val view = argument as View
                if (s == 0) {
                    val listener = holder.t
                    Q1.H_2.m(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }

                    view.addOnAttachStateChangeListener(listener)
                    Q1.Q_2.p(view, listener)
                }
                holder.s++
                return T_2(7, holder, view)
            }
            22 -> {
                val p = p1 as String
                val searchItemList = receiver as SearchItemList
                val binding = searchItemList.binding
                if (!p.isBlank()) {
                    val tf = (binding.searchBar as SearchBarBinding).editText as TextInputEditText
                    tf.background = C1.c_2.getDrawable(tf.context, R.drawable.bg_edit_text_round_6_gray)
                    ((binding.searchBar as SearchBarBinding).clearButton as AppCompatImageView).visibility = View.VISIBLE
                } else {
                    val tf = (binding.searchBar as SearchBarBinding).editText as TextInputEditText
                    tf.background = C1.c_2.getDrawable(tf.context, R.drawable.bg_edit_text_round_6_ivory)
                    ((binding.searchBar as SearchBarBinding).clearButton as AppCompatImageView).visibility = View.GONE
                }
                (argument as (String) -> Unit).invoke(p)
                return Unit
            }
            23 -> {
                val scope = p1 as J0.Z_2
                val list = (receiver as ArrayList<*>)
                val size = list.size
                for (index in 0 until size) {
                    val lazyListItemInfo = list[index] as I.s_2

                    if (lazyListItemInfo.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = lazyListItemInfo.f
                    val count = placeables.size
                    for (i in 0 until count) {
                        val placeable = placeables[i] as J0.a0_2

                        var startScrollOffset = lazyListItemInfo.p
                        val key = lazyListItemInfo.b
                        lazyListItemInfo.i.a(i, key)
                        if (lazyListItemInfo.d) {
                            // mirror the offset for reversed layouts
                            startScrollOffset = io.sentry.config.a_2.g(
                                (startScrollOffset shr 32).toInt(),
                                lazyListItemInfo.n - (startScrollOffset and 0xffffffffL).toInt() - placeable.b
                            )
                        }
                        J0.Z_2.i(scope, placeable, h1.h_2.c(startScrollOffset, lazyListItemInfo.g))
                    }
                }

                (argument as a0.b0_2<*>).value
                return Unit
            }
            24 -> {
                val states = p1 as I2.I_2?
                val current = states?.d ?: I2.E0_2.f
                val mediator = states?.e
                val loadType = receiver as I2.F0_2
                val newState = I2.B0_2.c
                val updated = when (loadType) {
                    I2.F0_2.APPEND -> I2.E0_2.a(current, null, null, newState, 3)
                    I2.F0_2.PREPEND -> I2.E0_2.a(current, null, newState, null, 5)
                    I2.F0_2.REFRESH -> I2.E0_2.a(current, newState, null, null, 6)
                    else -> throw NoWhenBranchMatchedException()
                }
                return I2.J0_2.a(argument as I2.J0_2, states, updated, mediator)
            }
            25 -> {
                val d = p1 as I2.I_2
                (receiver as V6.c_2).z(d.b)
                (argument as V6.c_2).z(d.c)
                return Unit
            }
            26 -> {
                val d = p1 as I2.d_2
                val f0 = receiver as I2.F0_2
                d.a(f0)
                if ((argument as H2_2).a) {
                    d.d(f0, I2.a_2.COMPLETED)
                }
                return Unit
            }
            27 -> {
                val d = p1 as I2.d_2
                val f0 = receiver as I2.F0_2
                d.a(f0)
                val z0 = I2.z0_2((argument as G2_2).a)
                d.e(f0, z0)
                return Unit
            }
            28 -> {
                val d = p1 as I2.d_2
                val f0 = receiver as I2.F0_2
                val y2 = argument as y2_2
                val pending = d.c
                var existing: I2.b_2? = null
                for (request in pending) {
                    if ((request as I2.b_2).a == f0) {
                        existing = request
                        break
                    }
                }
                var added = false
                if (existing != null) {
                    existing.b = y2
                } else {
                    val blockState = d.a[f0.ordinal]
                    if (blockState == I2.a_2.REQUIRES_REFRESH && f0 != I2.F0_2.REFRESH) {
                        pending.add(I2.b_2(f0, y2))
                    } else if (blockState == I2.a_2.UNBLOCKED || f0 == I2.F0_2.REFRESH) {
                        if (f0 == I2.F0_2.REFRESH) {
                            d.e(I2.F0_2.REFRESH, null)
                        }
                        if (d.b[f0.ordinal] == null) {
                            added = pending.add(I2.b_2(f0, y2))
                        }
                    }
                }
                return added
            }
            else -> {
                val d = p1 as I2.d_2
                if (d.d) {
                    d.d = false
                    val o = receiver as Q2_2
                    val a = o.c
                    val f0 = I2.F0_2.REFRESH
                    val y2 = argument as y2_2
                    o.c(a, f0, y2)
                }
                return Unit
            }
        }
    }
}
