// R8 name of androidx.compose.material3.ColorSchemeKt: a is LocalColorScheme (internal in Kotlin, so read from
// Java), f the 29-colour lightColorScheme(...) with its default mask (see ComposeValues.lightColorScheme).
package Y;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class x0_2 {
    /**
     * The composition local from which composables read the current ColorScheme, fetched once when
     * the class loads.
     */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private x0_2() {}

    /**
     * Takes the 29 colours as packed longs in ColorScheme's declaration order. A set bit i in mask
     * means colour i keeps lightColorScheme's default. For example, mask 1 keeps the default
     * primary while the other 28 colours come from the arguments.
     */
    public static ColorScheme f(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, int mask) {
        // Packs the colours into an array whose index equals the mask bit. The order here must
        // therefore match the index ComposeValues.lightColorScheme uses for each colour; swapping
        // two entries swaps those colours.
        return ComposeValues.lightColorScheme(new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer,
                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim}, mask);
    }
}
