/*
 * Builds a fixed color set once, then wraps composable content in a theme. ThemedContent reads a
 * color scheme from the composer and passes it, the colors, the typography and the content to
 * U1_2.h. It then registers itself to run again on recomposition.
 */
package theme

import r8.*
import Y.A4_2
import Y.U1_2
import Y.a3_2
import Y.c3_2
import Y.u0_2
import Y.x0_2
import a0.m
import a0.q_2
import a0.r0_2
import i0.l

object AppTheme2 {
    /**
     * The arguments are positional, so this order fixes which slot each color fills; color26 and
     * color27 sit out of sequence.
     */
    val colors: u0_2 = x0_2.f(
        ColorPalette.color1,
        ColorPalette.color2,
        ColorPalette.color3,
        ColorPalette.color4,
        ColorPalette.color26,
        ColorPalette.color5,
        ColorPalette.color6,
        ColorPalette.color7,
        ColorPalette.color8,
        ColorPalette.color9,
        ColorPalette.color10,
        ColorPalette.color11,
        ColorPalette.color12,
        ColorPalette.color18,
        ColorPalette.color19,
        ColorPalette.color20,
        ColorPalette.color21,
        ColorPalette.color22,
        ColorPalette.color23,
        ColorPalette.color27,
        ColorPalette.color24,
        ColorPalette.color25,
        ColorPalette.color13,
        ColorPalette.color14,
        ColorPalette.color15,
        ColorPalette.color16,
        ColorPalette.color17,
        ColorPalette.color28,
        ColorPalette.color29,
        -536870912
    )

    init {
        // Reads d_2.a so that its class is initialized together with the theme.
        Z.d_2.a
    }

    /** AppTheme2 { ... } of the source composables: the app's theme around [content] (see [AppTheme]). */
    @androidx.compose.runtime.Composable
    operator fun invoke(content: @androidx.compose.runtime.Composable () -> Unit) = AppTheme(content)

    fun ThemedContent(content: l, composer: m, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.W(1102464783)
        var dirty = changed
        // If changed carries nothing in bits 1 to 3, the content is checked instead: h returning
        // true gives 4 and false gives 2, ORed into changed.
        if (changed and 0xe == 0) {
            dirty = (if (composerImpl.h(content)) 4 else 2) or changed
        }
        // Skipping needs dirty and 0xb to equal 2. A dirty of 2 can skip, while a dirty of 4 gives
        // 0 and renders.
        if (dirty and 0xb == 2 && composerImpl.A()) {
            composerImpl.O()
        } else {
            val colorScheme = composerImpl.k(c3_2.a) as a3_2
            val typography: A4_2 = TypographyDefaults.typography

            // Moves dirty's bits 1 to 3 up to bits 10 to 12. For example, dirty 4 becomes 0x800,
            // and ORing with 0x186 gives 0x986.
            U1_2.h(colors, colorScheme, typography, content, composerImpl, dirty shl 9 and 0x1c00 or 0x186)
        }
        // The restart lambda passes changed or 1, so a changed of 0 reruns with 1.
        val scope: r0_2? = composerImpl.t()
        if (scope != null) {
            // Re-runs this content when the scope is recomposed.
            scope.d = { restartComposer: m, _: Int -> ThemedContent(content, restartComposer, changed or 1) }
        }
    }
}
