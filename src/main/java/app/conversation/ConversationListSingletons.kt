/*
 * Provides three shared composable pieces for the conversation list, chosen by mode: the
 * empty-state content, an icon drawn from the ic_close_white_24dp drawable, and a clear icon drawn
 * from a vector. Callers use the companion's fixed instances rather than building new ones. The
 * vector for mode 2 is built on its first draw and kept in IconCache, so later draws only look it
 * up.
 */
package app.conversation

import r8.*
import cloud.fenvatia.notifyme.R

import app.media.showViewModelContent

import resources.StringResources as KotlinExtensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import app.ui.actions2.IconButtonLabel

import app.weltatec.browser.ComponentGroupItem as Painters

import runtime.Composer
import runtime.ComposerImpl

import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder

import colors.ColorResources as ThemeColors

import androidx.compose.ui.graphics.vector.ImageVector

import z0.d_2 as VectorBuilder

// Shared composable content: 0 the empty state, 1 the drawable icon, 2 the "Filled.Clear" vector icon.
class ConversationListSingletonLambda(private val mode: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        when (mode) {
            0 -> {
                // Like every branch here, this recomposes unless the flags report no change and
                // the composer is skipping, in which case the group is skipped.
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    showViewModelContent(composer, 0)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    IconButtonLabel.iconPainter(
                        Painters.painterResource(R.drawable.ic_close_white_24dp, composer, 0),
                        KotlinExtensions.stringResource(composer, R.string.clear_copy),
                        null,
                        ThemeColors.colorResource(composer, R.color.colorPrimary),
                        composer, 8, 4
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // Built once, then cached
                    var imageVector = IconCache.clearIcon
                    // Only the first draw reaches this block: the path is traced point by point,
                    // closed, filled with solid black, and the finished vector is stored in
                    // IconCache so the block does not run again.
                    if (imageVector == null) {
                        val builder = VectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.Black)
                        val pathBuilder = VectorPathBuilder()
                        pathBuilder.moveTo(19.0f, 6.41f)
                        pathBuilder.lineTo(17.59f, 5.0f)
                        pathBuilder.lineTo(12.0f, 10.59f)
                        pathBuilder.lineTo(6.41f, 5.0f)
                        pathBuilder.lineTo(5.0f, 6.41f)
                        pathBuilder.lineTo(10.59f, 12.0f)
                        pathBuilder.lineTo(5.0f, 17.59f)
                        pathBuilder.lineTo(6.41f, 19.0f)
                        pathBuilder.lineTo(12.0f, 13.41f)
                        pathBuilder.lineTo(17.59f, 19.0f)
                        pathBuilder.lineTo(19.0f, 17.59f)
                        pathBuilder.lineTo(13.41f, 12.0f)
                        pathBuilder.close()
                        VectorBuilder.a(builder, pathBuilder.nodes, fill)
                        imageVector = builder.b()
                        IconCache.clearIcon = imageVector
                    }
                    // The description here is the literal "Clear", unlike the string resource that
                    // mode 1 uses.
                    IconButtonLabel.iconVector(
                        imageVector, "Clear", null,
                        ThemeColors.colorResource(composer, R.color.colorPrimary),
                        composer, 48, 4
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyState = ConversationListSingletonLambda(0)

        @JvmField
        val leadingIcon = ConversationListSingletonLambda(1)

        @JvmField
        val clearIcon = ConversationListSingletonLambda(2)

        /** [clearIcon], as the search field's trailing button names it. */
        val clearButton get() = clearIcon
    }
}

/** The name the conversation list's composables use for these singletons. */
typealias ConversationListSingletons = ConversationListSingletonLambda

/** The "Filled.Clear" vector, built on first use. */
private object IconCache {
    /**
     * Null until the first mode 2 draw, after which it holds the built vector; nothing in the
     * shown code clears it.
     */
    var clearIcon: ImageVector? = null
}
