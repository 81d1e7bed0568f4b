// R8 name of androidx.compose.material3.ButtonDefaults' colours: a is buttonColors(containerColor), from the packed
// colour, run with the caller's composer.
package Y

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import app.ui.actions2.CardComposable

object U {
    @JvmStatic fun a(containerColor: Long, composer: Composer?): ButtonColors = CardComposable.buttonColors(containerColor, composer)
}
