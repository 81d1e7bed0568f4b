/*
 * Builds a modifier on the incoming ModifierChain during composition. It reads an ActionTarget
 * from the composer and reuses or creates a StateListener kept by the composer. It then hands both
 * to c_2.d, along with an ActionInvoker and an InvokeWrapper0 wrapping onPress.
 */
package app.compose2

import r8.*
import app.content.ChangePayload
import app.notify.ui2.InvokeWrapper0
import app.playback.ui.ActionInvoker
import actions.ActionTarget
import modifier.ModifierChain
import citySelectionInjector.ComposeRemember
import app.helper.CommonHelpers
import kotlin.jvm.internal.Lambda
import webViewInjector.StateListener

// Composed modifier variants; they differ only in the indices passed to the wrapped actions.
class ComposedModifier(
    val onPress: Function0<Any?>,
    val variant: Int,
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * m must be a ModifierChain and composer an a0.q_2, or the casts throw ClassCastException;
     * changed is never read. Unknown variants fall to the last branch, so 2 and 7 both build
     * ActionInvoker(serial, 9) and InvokeWrapper0(onPress, 14).
     */
    override fun invoke(m: Any?, composer: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                val modifier = m as ModifierChain
                val composerImpl = composer as a0.q_2
                // Each branch calls V with the same constant first and r(false) just before
                // returning its result; keep that pairing when adding steps between them.
                composerImpl.V(-225402721)
                val serial = composerImpl.k(ChangePayload.j) as ActionTarget
                var key = composerImpl.J()

                // The J() result is compared by identity with the ComposeRemember.a sentinel. Only
                // on a match is a listener made by CommonHelpers.createAndRegister; otherwise the
                // object already held is reused and must be a StateListener, or the cast below
                // throws.
                if (key === ComposeRemember.a) {
                    key = CommonHelpers.createAndRegister(composerImpl)
                }

                val listener = key as StateListener
                // Variant 0 uses 4 for both indices; variant 1 uses 8 and 13 instead.
                val invoker = ActionInvoker(serial, 4)
                val action = InvokeWrapper0(onPress, 4)
                val change =
                    androidx.compose.foundation.c_2.d(
                        modifier,
                        listener,
                        invoker,
                        action,
                        188
                    )
                composerImpl.r(false)
                change
            }

            1 -> {
                val modifier = m as ModifierChain
                val composerImpl = composer as a0.q_2
                composerImpl.V(-225402721)
                val serial = composerImpl.k(ChangePayload.j) as ActionTarget
                var key = composerImpl.J()

                if (key === ComposeRemember.a) {
                    key = CommonHelpers.createAndRegister(composerImpl)
                }

                val listener = key as StateListener
                val invoker = ActionInvoker(serial, 8)
                val action = InvokeWrapper0(onPress, 13)
                val change =
                    androidx.compose.foundation.c_2.d(
                        modifier,
                        listener,
                        invoker,
                        action,
                        188
                    )
                composerImpl.r(false)
                change
            }

            else -> {
                // Reached for every variant other than 0 and 1, including negative values.
                val modifier = m as ModifierChain
                val composerImpl = composer as a0.q_2
                composerImpl.V(-225402721)
                val serial = composerImpl.k(ChangePayload.j) as ActionTarget
                var key = composerImpl.J()

                if (key === ComposeRemember.a) {
                    key = CommonHelpers.createAndRegister(composerImpl)
                }

                val listener = key as StateListener
                val invoker = ActionInvoker(serial, 9)
                val action = InvokeWrapper0(onPress, 14)
                val change =
                    androidx.compose.foundation.c_2.d(
                        modifier,
                        listener,
                        invoker,
                        action,
                        188
                    )
                composerImpl.r(false)
                change
            }
        }
    }
}
