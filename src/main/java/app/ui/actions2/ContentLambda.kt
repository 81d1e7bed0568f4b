/*
 * Composable function objects that choose one of four bodies by kind. Kinds 0 and 2 open a
 * replaceable group under a fixed key per kind, run content inside it when it is not null, close
 * the group, then always run wrapped. Kind 1 builds a kind 0 copy with the same slots and hands
 * it, through ComposerLambda.create, to CommonGroups.invoke with TitleStyle's colour and text
 * style. Every other kind does the same with a kind 2 copy and BodyStyle.
 */
package app.ui.actions2

import r8.*
import composables.ComposableBlock
import composables.ComposerLambda
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.ComposeContextImpl

/** Kinds 0 and 2 draw the optional [content] followed by [wrapped]; kinds 1 and 3 wrap those in a style provider. */
class ContentLambda(
    val content: Function2<ComposeContext, Int, Unit>?,
    val wrapped: ComposableBlock,
    val kind: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Every branch uses this skip test. The body is left out only when the low two
                // bits of changedFlags equal 2 and the composer reports skipping. So 6 (6 and 3 =
                // 2) may skip, while 0 or 1 always draws.
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposeContextImpl
                    composerImpl.startReplaceableGroup(-1969500671)
                    // The group opens and closes whether or not content is null, and wrapped
                    // always runs after it.
                    content?.invoke(composerImpl, 0)
                    composerImpl.endReplaceableGroup(false)
                    wrapped.invoke(composerImpl, 0)
                }
            }
            1 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CommonGroups.invoke(
                        TitleStyle.color,
                        TitleStyle.textStyle,
                        ComposerLambda.create(-909933713, composer, ContentLambda(content, wrapped, 0)),
                        composer,
                        438
                    )
                }
            }
            2 -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposeContextImpl
                    composerImpl.startReplaceableGroup(1914517404)
                    content?.invoke(composerImpl, 0)
                    composerImpl.endReplaceableGroup(false)
                    wrapped.invoke(composerImpl, 0)
                }
            }
            else -> {
                if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CommonGroups.invoke(
                        BodyStyle.color,
                        BodyStyle.textStyle,
                        ComposerLambda.create(-330605494, composer, ContentLambda(content, wrapped, 2)),
                        composer,
                        438
                    )
                }
            }
        }
    }
}
