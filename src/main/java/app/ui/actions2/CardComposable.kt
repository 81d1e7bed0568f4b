// Invented name of the material3 card and button colour defaults as the lowered callers call them, with the packed
// container colour and the caller's composer: cardColors (CardDefaults.cardColors), buttonColors
// (ButtonDefaults.buttonColors).
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object CardComposable {
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer?): CardColors {
        val content: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = ComposeValues.color(containerColor)) }
        return (content as (Composer, Int) -> CardColors)(composer!!, 0)
    }

    @JvmStatic
    fun buttonColors(containerColor: Long, composer: Composer?): ButtonColors {
        val content: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors(containerColor = ComposeValues.color(containerColor)) }
        return (content as (Composer, Int) -> ButtonColors)(composer!!, 0)
    }
}
