package loading

import Y.ComposeValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The screens' loading overlay: while [loading], a dimmed layer over the whole screen that takes the touches, with a
 * spinner in its middle ([horizontal] and [vertical] dp of padding around it).
 */
object LoadingOverlay {
    @JvmStatic
    fun show(loading: Boolean?, horizontal: Float, vertical: Float, composer: Composer, changed: Int) =
        ComposeValues.call(composer) {
            if (loading == true) Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).pointerInput(Unit) {}
                    .padding(horizontal.dp, vertical.dp),
                Alignment.Center,
            ) { CircularProgressIndicator() }
        }
}
