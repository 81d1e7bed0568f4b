// R8 name of androidx.compose.material3.TypographyKt: a is LocalTypography (internal in Kotlin, so read from Java), and
// a(typography, token) is Typography.fromToken, the typography's style for a token.
package Y;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class C4 {
    /**
     * The composition local from which composables read the current Typography, fetched once when
     * the class loads.
     */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    /**
     * Private, so there are no instances; callers use the static members.
     */
    private C4() {}

    /**
     * Looks up the style for a token on the given typography. A null token throws, because the
     * switch dereferences it.
     */
    public static TextStyle a(Typography t, TypographyKeyTokens token) {
        // Each case returns the getter whose name matches the token; for example, BodyLarge gives
        // t.getBodyLarge().
        switch (token) {
            case BodyLarge: return t.getBodyLarge();
            case BodyMedium: return t.getBodyMedium();
            case BodySmall: return t.getBodySmall();
            case DisplayLarge: return t.getDisplayLarge();
            case DisplayMedium: return t.getDisplayMedium();
            case DisplaySmall: return t.getDisplaySmall();
            case HeadlineLarge: return t.getHeadlineLarge();
            case HeadlineMedium: return t.getHeadlineMedium();
            case HeadlineSmall: return t.getHeadlineSmall();
            case LabelLarge: return t.getLabelLarge();
            case LabelMedium: return t.getLabelMedium();
            case LabelSmall: return t.getLabelSmall();
            case TitleLarge: return t.getTitleLarge();
            case TitleMedium: return t.getTitleMedium();
            // TitleSmall has no case of its own: it and every token not matched above fall to this
            // default and get titleSmall.
            default: return t.getTitleSmall();
        }
    }
}
