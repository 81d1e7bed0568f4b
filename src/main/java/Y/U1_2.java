// R8 name of androidx.compose.material3.MaterialThemeKt, merged by R8 with other material3 composables: h is
// MaterialTheme(colorScheme, shapes, typography, content) with every argument given; g IconButton, n TextButton and
// f HorizontalDivider, with their default masks (adapters in app.ui.actions2.ButtonComposable); a Button, k Card(onClick)
// and s its cardColors(containerColor) (app.ui.actions2.CardComposable).
package Y;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.ui.actions2.ButtonComposable;
import app.ui.actions2.CardComposable;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each method is a static entry point taking a composable's JVM arguments plus the caller's
 * composer and change flags. h and k call material3 directly; the other methods pass everything on
 * unchanged to the adapters in app.ui.actions2.
 */
public final class U1_2 {
    private U1_2() {}

    @SuppressWarnings("unchecked")
    public static void h(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2<?, ?, ?> content, Composer composer, int changed) {
        // A mask of 0 marks every argument as given, so a null colorScheme, shapes or typography
        // is not replaced by MaterialTheme's defaults. The cast on content is unchecked and does
        // no runtime check.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, 0);
    }

    /**
     * mask is passed on untouched, so its bits must follow ButtonComposable.iconButton's layout;
     * nothing recomputes them here.
     */
    public static void g(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<?, ?, ?> content, Composer composer, int changed, int mask) {
        ButtonComposable.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    /**
     * Has the same parameter list as a. Both forward every argument and the mask to
     * ButtonComposable and differ only in calling textButton instead of button.
     */
    public static void n(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3<?, ?, ?, ?> content, Composer composer, int changed, int mask) {
        ButtonComposable.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /**
     * thickness and color arrive as a raw float and a packed long and are forwarded as they are,
     * together with the mask.
     */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        ButtonComposable.divider(modifier, thickness, color, composer, changed, mask);
    }

    /**
     * Here content takes three arguments, unlike the two-argument content of g and h, and it is
     * passed on without a cast.
     */
    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3<?, ?, ?, ?> content, Composer composer, int changed, int mask) {
        ButtonComposable.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content); a null argument takes its default. */
    @SuppressWarnings("unchecked")
    public static void k(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function3<?, ?, ?, ?> content, Composer composer, int changed) {
        // Builds Card's mask from nulls: bit 1 for modifier, bit 3 for shape, bit 4 for colors and
        // bit 5 for elevation. For example, a null modifier and null colors give 2 | 16 = 18.
        // enabled, border and interactionSource are never marked, so they are passed as given,
        // null included.
        int mask = (modifier == null ? 2 : 0) | (shape == null ? 8 : 0) | (colors == null ? 16 : 0) | (elevation == null ? 32 : 0);
        // The null values stay in the call; only the mask bits tell Card which arguments to
        // replace.
        CardKt.Card((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border, interactionSource,
                (Function3) content, composer, changed, mask);
    }

    /**
     * Only the packed colour and the composer reach CardComposable.cardColors.
     */
    public static CardColors s(long containerColor, Composer composer, int changed) {
        return CardComposable.cardColors(containerColor, composer);
    }
}
