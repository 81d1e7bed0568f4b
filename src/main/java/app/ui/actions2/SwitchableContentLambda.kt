/*
 * Renders a text field in one of two variants, chosen by which constructor built the object. On
 * each pass that is not skipped, invoke first builds a modifier, adding a click action labelled
 * from a string resource when enabled. It then resolves a content colour from colors through a
 * provided text style. Next it wraps the captured slots in a DecorationBoxLambda via
 * ComposerLambda.create. Finally it passes everything to ComposerImplHelper.textField or
 * textField2. Only variant 0 reshapes the modifier when header is present; in variant 1, header
 * reaches the decoration alone.
 */
package app.ui.actions2

import actions.StringAction
import composables.ComposerLambda
import graphics.ColorBrush
import graphics.ColorValue
import graphics.OutlineShape
import input.ComposeHandler
import input.CursorPosition
import interaction.StateListener
import kotlin.jvm.internal.Lambda
import modifier.ModifierChain
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeHelpers
import semantics.MenuConfig
import text.TextStyleFactory
import textfield.ComposerImplHelper
import app.compose.TextFieldConfig
import app.compose.TextFieldStyle

/** Text field content; variant 0 edits a [CursorPosition], variant 1 a [String]. */
class SwitchableContentLambda : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    /**
     * Set by the constructor: 0 for the CursorPosition constructor, 1 for the String one. invoke
     * treats any non-zero value as the String variant.
     */
    val variant: Int
    /**
     * Stored as Any? and cast back in invoke to CursorPosition? or String? according to variant.
     * It has to match the constructor that set variant.
     */
    val content: Any?
    val modifier: ModifierChain
    val enabled: Boolean
    val colors: ColorStyles
    /**
     * Typed over Any? so that one field serves both value types.
     */
    val onValueChange: Function1<Any?, Unit>
    val singleLine: Boolean
    val readOnly: Boolean
    val textStyle: TextStyleFactory
    val keyboardOptions: TextFieldConfig
    val keyboardActions: TextFieldStyle
    val active: Boolean
    val minLines: Int
    val maxLines: Int
    val visualTransformation: ComposeHandler
    val interactionSource: StateListener
    /**
     * Optional slot. A non-null header in variant 0 also changes the modifier; in variant 1 it is
     * only forwarded to the decoration.
     */
    val header: Function2<ComposeContext, Int, Unit>?
    val leadingIcon: Function2<ComposeContext, Int, Unit>?
    val trailingIcon: Function2<ComposeContext, Int, Unit>?
    val placeholder: Function2<ComposeContext, Int, Unit>?
    val label: Function2<ComposeContext, Int, Unit>?
    val prefix: Function2<ComposeContext, Int, Unit>?
    val suffix: Function2<ComposeContext, Int, Unit>?
    val shape: OutlineShape

    /**
     * Variant 0 constructor. Here header is the first parameter, but in the String constructor it
     * sits between interactionSource and leadingIcon. Call sites for the two constructors are
     * therefore not interchangeable by position.
     */
    constructor(
        header: Function2<ComposeContext, Int, Unit>?,
        modifier: ModifierChain,
        enabled: Boolean,
        colors: ColorStyles,
        content: CursorPosition,
        onValueChange: Function1<Any?, Unit>,
        singleLine: Boolean,
        readOnly: Boolean,
        textStyle: TextStyleFactory,
        keyboardOptions: TextFieldConfig,
        keyboardActions: TextFieldStyle,
        active: Boolean,
        minLines: Int,
        maxLines: Int,
        visualTransformation: ComposeHandler,
        interactionSource: StateListener,
        leadingIcon: Function2<ComposeContext, Int, Unit>?,
        trailingIcon: Function2<ComposeContext, Int, Unit>?,
        placeholder: Function2<ComposeContext, Int, Unit>?,
        label: Function2<ComposeContext, Int, Unit>?,
        prefix: Function2<ComposeContext, Int, Unit>?,
        suffix: Function2<ComposeContext, Int, Unit>?,
        shape: OutlineShape
    ) : super(2) {
        this.variant = 0
        this.header = header
        this.modifier = modifier
        this.enabled = enabled
        this.colors = colors
        this.content = content
        this.onValueChange = onValueChange
        this.singleLine = singleLine
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.active = active
        this.minLines = minLines
        this.maxLines = maxLines
        this.visualTransformation = visualTransformation
        this.interactionSource = interactionSource
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.placeholder = placeholder
        this.label = label
        this.prefix = prefix
        this.suffix = suffix
        this.shape = shape
    }

    /**
     * Variant 1 constructor. content arrives as a non-null String, though invoke later casts it to
     * String?.
     */
    constructor(
        modifier: ModifierChain,
        enabled: Boolean,
        colors: ColorStyles,
        content: String,
        onValueChange: Function1<Any?, Unit>,
        singleLine: Boolean,
        readOnly: Boolean,
        textStyle: TextStyleFactory,
        keyboardOptions: TextFieldConfig,
        keyboardActions: TextFieldStyle,
        active: Boolean,
        minLines: Int,
        maxLines: Int,
        visualTransformation: ComposeHandler,
        interactionSource: StateListener,
        header: Function2<ComposeContext, Int, Unit>?,
        leadingIcon: Function2<ComposeContext, Int, Unit>?,
        trailingIcon: Function2<ComposeContext, Int, Unit>?,
        placeholder: Function2<ComposeContext, Int, Unit>?,
        label: Function2<ComposeContext, Int, Unit>?,
        prefix: Function2<ComposeContext, Int, Unit>?,
        suffix: Function2<ComposeContext, Int, Unit>?,
        shape: OutlineShape
    ) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.enabled = enabled
        this.colors = colors
        this.content = content
        this.onValueChange = onValueChange
        this.singleLine = singleLine
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.active = active
        this.minLines = minLines
        this.maxLines = maxLines
        this.visualTransformation = visualTransformation
        this.interactionSource = interactionSource
        this.header = header
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.placeholder = placeholder
        this.label = label
        this.prefix = prefix
        this.suffix = suffix
        this.shape = shape
    }

    /**
     * Both branches follow the same sequence: the skip test (low two bits of changedFlags equal to
     * 2 while the composer is skipping), then modifier, colour, decoration and field call, in that
     * order.
     */
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (variant) {
            0 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var rawModifier = modifier
                    // Only in this variant does a header change the modifier. The modifier is made
                    // clickable with the flag true and SemanticsDefaults.emptyBlock. It is then
                    // passed to a_2.l with ValueTextField.labelPadding as the second of four float
                    // arguments.
                    if (header != null) {
                        rawModifier = androidx.compose.foundation.layout.a_2.l(
                            MenuConfig.clickable(rawModifier, true, SemanticsDefaults.emptyBlock),
                            0.0f,
                            ValueTextField.labelPadding,
                            0.0f,
                            0.0f,
                            13
                        )
                    }
                    // The click label is read from string resources by a fixed id on every
                    // non-skipped pass and handed to StringAction. A disabled field gets no click
                    // action, so the label only takes effect when enabled is true.
                    val title = StringResources.label(composer, 2132017466)
                    // The modifier, clickable or not, goes to c_2.a together with
                    // ValueFieldDefaults.minWidth and minHeight. The result is the modifier the
                    // text field receives.
                    val decoratedModifier = androidx.compose.foundation.layout.c_2.a(
                        if (enabled) MenuConfig.clickable(rawModifier, false, StringAction(title, 15)) else rawModifier,
                        ValueFieldDefaults.minWidth,
                        ValueFieldDefaults.minHeight
                    )

                    val composerImpl = composer as ComposeContextImpl
                    // The colour lookup sits in its own replaceable group, which is closed before
                    // the provided value is read.
                    composerImpl.startReplaceableGroup(-1885422187)
                    // Enabled fields use colors.focused; disabled fields use colors.unfocused.
                    val contentColor = if (enabled) colors.focused else colors.unfocused
                    val optionStyle = ComposeHelpers.provideTextStyle(ColorValue(contentColor), composerImpl)
                    composerImpl.endReplaceableGroup(false)
                    // The holder returned by provideTextStyle has its value cast back to
                    // ColorValue. Its packed form becomes the ColorBrush passed to the field after
                    // interactionSource.
                    val iconStyle = (optionStyle.value as ColorValue).packed
                    val iconColor = ColorBrush(iconStyle)

                    // DecorationBoxLambda receives the value, the flags, the transformation, the
                    // interaction source and every slot, followed by colors and then shape.
                    // ComposerLambda.create wraps it under a key that differs from variant 1's.
                    val decoration = ComposerLambda.create(
                        -757328870,
                        composer,
                        DecorationBoxLambda(
                            content as CursorPosition?,
                            singleLine,
                            active,
                            visualTransformation,
                            interactionSource,
                            enabled,
                            header,
                            leadingIcon,
                            trailingIcon,
                            placeholder,
                            label,
                            prefix,
                            suffix,
                            colors,
                            shape
                        )
                    )

                    // null goes in the argument after visualTransformation. The trailing three
                    // integers are the same in both variants.
                    ComposerImplHelper.textField(
                        content as CursorPosition?,
                        onValueChange,
                        decoratedModifier,
                        singleLine,
                        readOnly,
                        textStyle,
                        keyboardOptions,
                        keyboardActions,
                        active,
                        minLines,
                        maxLines,
                        visualTransformation,
                        null,
                        interactionSource,
                        iconColor,
                        decoration,
                        composer,
                        0,
                        196608,
                        4096
                    )
                }
            }
            else -> {
                // Any variant other than 0 lands here.
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click label and action are the same as in variant 0. Here they apply to
                    // the unchanged modifier, because header does not affect layout in this
                    // variant, and the sizes come from StringFieldDefaults.
                    val title = StringResources.label(composer, 2132017466)
                    val decoratedModifier = androidx.compose.foundation.layout.c_2.a(
                        if (enabled) MenuConfig.clickable(modifier, false, StringAction(title, 15)) else modifier,
                        StringFieldDefaults.minWidth,
                        StringFieldDefaults.minHeight
                    )

                    val composerImpl = composer as ComposeContextImpl
                    // This group uses the same key as variant 0's colour group and has the same
                    // body.
                    composerImpl.startReplaceableGroup(-1885422187)
                    val contentColor = if (enabled) colors.focused else colors.unfocused
                    val optionStyle = ComposeHelpers.provideTextStyle(ColorValue(contentColor), composerImpl)
                    composerImpl.endReplaceableGroup(false)
                    val iconStyle = (optionStyle.value as ColorValue).packed
                    val iconColor = ColorBrush(iconStyle)

                    // Here shape comes before colors, the reverse of variant 0's argument order.
                    val decoration = ComposerLambda.create(
                        -288211827,
                        composer,
                        DecorationBoxLambda(
                            content as String?,
                            singleLine,
                            active,
                            visualTransformation,
                            interactionSource,
                            enabled,
                            header,
                            leadingIcon,
                            trailingIcon,
                            placeholder,
                            label,
                            prefix,
                            suffix,
                            shape,
                            colors
                        )
                    )

                    // textField2 takes the String value; otherwise the call matches variant 0
                    // argument for argument.
                    ComposerImplHelper.textField2(
                        content as String?,
                        onValueChange,
                        decoratedModifier,
                        singleLine,
                        readOnly,
                        textStyle,
                        keyboardOptions,
                        keyboardActions,
                        active,
                        minLines,
                        maxLines,
                        visualTransformation,
                        null,
                        interactionSource,
                        iconColor,
                        decoration,
                        composer,
                        0,
                        196608,
                        4096
                    )
                }
            }
        }
    }
}
