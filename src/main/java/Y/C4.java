// R8 name of androidx.compose.material3.TypographyKt: a is LocalTypography (internal in Kotlin, so read from Java).
package Y;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class C4 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private C4() {}
}
