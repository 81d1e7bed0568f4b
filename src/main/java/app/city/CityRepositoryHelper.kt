package app.city

import Y.ComposeValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** App composables that R8 merged under one class; here the one the events list calls. */
object CityRepositoryHelper {
    /** A grey row that stands for an event while the list loads. */
    @JvmStatic
    fun placeholder(composer: Composer, changed: Int) = ComposeValues.call(composer) {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(88.dp)
                .background(Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
        )
    }
}
