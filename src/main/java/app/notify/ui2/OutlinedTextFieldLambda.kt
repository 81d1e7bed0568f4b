/*
 * Builds the decoration box for an outlined text field. Given the inner text field slot, it sets
 * up colors, a padding of 4 on every side and a placeholder. It then calls
 * OutlinedTextFieldDefaults.OutlinedTextField with the captured label, visual transformation,
 * interaction source and inner content. The color lookups run inside their own replace group so
 * they keep a stable slot. The outgoing flag words mix the incoming changed bits with the captured
 * changedFlags.
 */
package app.notify.ui2

import app.ui.actions2.OutlinedTextFieldDefaults
import composable.ComposableLambda
import fields.PlaceholderContent
import graphics.ColorInt
import interaction.StateListener
import layout.PaddingValues
import runtime.Composer
import runtime.ComposerImpl
import text.VisualTransformation
import theme.TimeUtils

class OutlinedTextFieldLambda(
    val enabled: Boolean,
    val label: String,
    val visualTransformation: VisualTransformation,
    val interactionSource: StateListener,
    val innerContent: Function2<Composer?, Int, Unit>,
    val changedFlags: Int,
    val placeholder: String
) : Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int) {
        var changed = changed
        // When none of the bits under mask 14 are set, the composer is asked whether
        // innerTextField has changed; it records 4 if so and 2 if not.
        if (changed and 14 == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2)
        }
        // Example: changed 18 gives 18 and 91 = 18, so the body is skipped while the composer is
        // skipping; changed 4 gives 4 and 91 = 0, so the body always runs.
        if (changed and 91 == 18 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }
        // A disabled field is passed as readOnly true, and an enabled field stays editable.
        val readOnly = !enabled
        val padding = PaddingValues(4.0f, 4.0f, 4.0f, 4.0f)
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(481562597)
        val surface = ColorInt.surface
        val onSurface = ColorInt.onSurface
        val primaryTint = TimeUtils.colorResource(impl, 2131099871)
        val secondaryTint = TimeUtils.colorResource(impl, 2131099871)
        val outlineTint = TimeUtils.colorResource(impl, 2131099884)
        val defaultOutlinedTextFieldColors = OutlinedTextFieldDefaults.colors(
            surface,
            surface,
            onSurface,
            onSurface,
            onSurface,
            0L,
            TimeUtils.colorResource(impl, 2131099884),
            TimeUtils.colorResource(impl, 2131099884),
            secondaryTint,
            outlineTint,
            0L,
            primaryTint,
            impl,
            2071963468
        )
        impl.endReplaceGroup(false)
        val placeholderContent = ComposableLambda.create(
            -1882694654, composer,
            PlaceholderContent(placeholder, changedFlags, 4)
        )
        OutlinedTextFieldDefaults.OutlinedTextField(
            label,
            innerTextField,
            visualTransformation,
            interactionSource,
            readOnly,
            placeholderContent,
            null,
            null,
            innerContent,
            null,
            null,
            null,
            null,
            defaultOutlinedTextFieldColors,
            padding,
            null,
            composer,
            (changed shl 3 and 112) or
                    ((changedFlags shr 6 and 14) or 12782976) or
                    (changedFlags shl 9 and 57344),
            102236160 or (changedFlags shr 24 and 14)
        )
    }
}
