// Invented name of a class R8 merged from the app's time helpers and Compose's ColorResources_androidKt: colorResource
// (id) as the packed colour, run with the caller's composer (see Tc.b_2).
package resources

import androidx.compose.runtime.Composer

object TimeUtils {
    @JvmStatic fun colorResource(composer: Composer?, id: Int): Long = Tc.b_2.q(composer, id)
}
