package app.ui.actions

import Y.j3_2
import Y.m3_2
import Y.u3_2
import a0.d_2
import a0.m
import app.binding.registry.DetailDelegate
import app.weltatec.browser.ComponentGroupItem
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda
import m0.p_2

public class ActionDialogContent private constructor(
    val kind: Int,
    val data: Any?,
    val enabled: Boolean,
    val content: Any?,
    val extra: Any?,
    val action: Any?,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<m, Int, Unit> {

    public constructor(
        data: DetailDelegate,
        enabled: Boolean,
        content: Function1<Any?, Unit>,
        extra: Function2<Any?, Any?, Unit>,
        action: Function0<Unit>,
        specified: Int
    ) : this(0, data, enabled, content, extra, action, specified)

    public constructor(
        data: m3_2,
        content: u3_2,
        extra: p_2,
        action: j3_2,
        enabled: Boolean,
        specified: Int
    ) : this(1, data, enabled, content, extra, action, specified)

    public constructor(
        data: String,
        extra: ArrayList<*>,
        enabled: Boolean,
        content: Function1<Any?, Unit>,
        action: Function0<Unit>,
        specified: Int
    ) : this(2, data, enabled, content, extra, action, specified)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(self: m, version: Int) {
        when (kind) {
            0 -> {
                ComponentGroupItem.Content(
                    data as DetailDelegate,
                    enabled,
                    content as Function1<Any?, Unit>,
                    extra as Function2<Any?, Any?, Unit>,
                    action as Function0<Unit>,
                    self,
                    d_2.N(changedFlags or 1)
                )
            }
            1 -> {
                (data as m3_2).a(
                    content as u3_2,
                    extra as p_2,
                    action as j3_2,
                    enabled,
                    self,
                    d_2.N(changedFlags or 1)
                )
            }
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
