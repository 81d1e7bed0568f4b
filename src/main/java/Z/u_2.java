// R8 name of androidx.compose.material3.tokens.TypographyKeyTokens: d is the dialog headline's token
// (DialogTokens.HeadlineFont, HeadlineSmall).
package Z;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class u_2 {
    public static final TypographyKeyTokens d = TypographyKeyTokens.HeadlineSmall;

    private u_2() {}
}
