/*
 * Holds the arguments for an a_2.o call in a two-argument function object taking m and an Int. The
 * public constructor always sets kind to 2, but invoke ignores kind, since its when has only an
 * else branch. invoke casts the stored values back to their types and forwards them with the m it
 * receives.
 */
package app.ui.actions

import r8.*
import a0.d_2
import a0.m
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda

public class ActionDialogContent private constructor(
    val kind: Int,
    val data: Any?,
    val enabled: Boolean,
    val content: Any?,
    val extra: Any?,
    val action: Any?,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<m, Int, Unit> {

    /**
     * The primary constructor takes extra after content, so the order here differs from the call
     * below.
     */
    public constructor(
        data: String,
        extra: ArrayList<*>,
        enabled: Boolean,
        content: Function1<*, Unit>,
        action: Function0<Unit>,
        specified: Int
    ) : this(2, data, enabled, content, extra, action, specified)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(self: m, version: Int) {
        when (kind) {
            else -> {
                a_2.o(
                    data as String,
                    extra as ArrayList<*>,
                    enabled,
                    content as Function1<Any?, Unit>,
                    action as Function0<Unit>,
                    self,
                    d_2.N(changedFlags or 1)
                )
            }
        }
    }
}
