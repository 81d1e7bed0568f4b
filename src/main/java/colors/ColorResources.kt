// Invented name of androidx.compose.ui.res.ColorResources_androidKt: colorResource(id), as the packed colour, run with
// the caller's composer (see Tc.b_2).
package colors

import androidx.compose.runtime.Composer

object ColorResources {
    @JvmStatic fun colorResource(composer: Composer?, id: Int): Long = Tc.b_2.q(composer, id)
}
