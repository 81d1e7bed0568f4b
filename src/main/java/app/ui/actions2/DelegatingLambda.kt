/*
 * Function object that repeats one text field call using arguments captured at construction. Kind
 * 0 casts value to CursorPosition? and calls ValueTextField.show. Any other kind casts it to
 * String? and calls StringTextField.show. Before the three stored flag words are passed after the
 * composer, each goes through ComposeHelpers.updateChangedFlags, and bit 0 of the first is forced
 * on.
 */
package app.ui.actions2

import graphics.OutlineShape
import input.ComposeHandler
import input.CursorPosition
import interaction.StateListener
import kotlin.jvm.internal.Lambda
import modifier.ModifierChain
import runtime.ComposeContext
import runtime.ComposeHelpers
import text.TextStyleFactory
import app.compose.TextFieldConfig
import app.compose.TextFieldStyle

/** Re-invokes the outlined text field; kind 0 for a [CursorPosition] value, otherwise a [String] value. */
class DelegatingLambda(
    val value: Any?,
    val onValueChange: Function1<Any?, Unit>,
    val modifier: ModifierChain,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyleFactory,
    val prefix: Function2<ComposeContext, Int, Unit>?,
    val suffix: Function2<ComposeContext, Int, Unit>?,
    val label: Function2<ComposeContext, Int, Unit>?,
    val placeholder: Function2<ComposeContext, Int, Unit>?,
    val leadingIcon: Function2<ComposeContext, Int, Unit>?,
    val trailingIcon: Function2<ComposeContext, Int, Unit>?,
    val supportingText: Function2<ComposeContext, Int, Unit>?,
    val singleLine: Boolean,
    val visualTransformation: ComposeHandler,
    val keyboardOptions: TextFieldConfig,
    val keyboardActions: TextFieldStyle,
    val active: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: StateListener,
    val shape: OutlineShape,
    val colors: ColorStyles,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val kindFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    /**
     * The composer is forwarded as given. The flag words handed on come from the stored fields.
     */
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            // A value that is not a CursorPosition makes the cast below throw ClassCastException.
            // Null passes, because the cast is to a nullable type.
            0 -> {
                // OR with 1 sets bit 0 before the helper sees the word. A stored 6 becomes 7,
                // while an odd value such as 7 is unchanged.
                val updateChangedFlags: Int = ComposeHelpers.updateChangedFlags(this.changedFlags2 or 1)
                // The second and third words reach the helper as stored, without the forced bit.
                val updateChangedFlags2: Int = ComposeHelpers.updateChangedFlags(this.changedFlags3)
                val updateChangedFlags3: Int = ComposeHelpers.updateChangedFlags(this.kindFlags)
                // Arguments follow the field declaration order, ending with the composer and the
                // three adjusted flag words. Reordering either side means keeping the two aligned.
                ValueTextField.show(
                    this.value as CursorPosition?,
                    this.onValueChange,
                    this.modifier,
                    this.enabled,
                    this.readOnly,
                    this.textStyle,
                    this.prefix,
                    this.suffix,
                    this.label,
                    this.placeholder,
                    this.leadingIcon,
                    this.trailingIcon,
                    this.supportingText,
                    this.singleLine,
                    this.visualTransformation,
                    this.keyboardOptions,
                    this.keyboardActions,
                    this.active,
                    this.minLines,
                    this.maxLines,
                    this.interactionSource,
                    this.shape,
                    this.colors,
                    composer,
                    updateChangedFlags,
                    updateChangedFlags2,
                    updateChangedFlags3
                )
            }
            else -> {
                // This flag handling is identical to kind 0, so a change to one branch's flags has
                // to be matched in the other.
                val updateChangedFlags: Int = ComposeHelpers.updateChangedFlags(this.changedFlags2 or 1)
                val updateChangedFlags2: Int = ComposeHelpers.updateChangedFlags(this.changedFlags3)
                val updateChangedFlags3: Int = ComposeHelpers.updateChangedFlags(this.kindFlags)
                // This branch is reached for any kind other than 0, including negative values. A
                // non-String value throws on the cast; null does not.
                StringTextField.show(
                    this.value as String?,
                    this.onValueChange,
                    this.modifier,
                    this.enabled,
                    this.readOnly,
                    this.textStyle,
                    this.prefix,
                    this.suffix,
                    this.label,
                    this.placeholder,
                    this.leadingIcon,
                    this.trailingIcon,
                    this.supportingText,
                    this.singleLine,
                    this.visualTransformation,
                    this.keyboardOptions,
                    this.keyboardActions,
                    this.active,
                    this.minLines,
                    this.maxLines,
                    this.interactionSource,
                    this.shape,
                    this.colors,
                    composer,
                    updateChangedFlags,
                    updateChangedFlags2,
                    updateChangedFlags3
                )
            }
        }
    }
}
