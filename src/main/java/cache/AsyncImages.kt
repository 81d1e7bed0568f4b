// Invented name of Coil's coil.compose.SingletonAsyncImageKt: AsyncImage(model, contentDescription, modifier,
// placeholder, error, onSuccess, onError, contentScale), run with the caller's composer. The sixth argument is
// onSuccess: the lambda that IconTitleRow passes there logs a State.Success.
package cache

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object AsyncImages {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AsyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        onSuccess: ((Any?) -> Unit)?, onError: ((Any?) -> Unit)?, contentScale: ContentScale,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
                error = error, onSuccess = onSuccess, onError = onError, contentScale = contentScale,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
