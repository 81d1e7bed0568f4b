package app.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A progress spinner over the whole screen while [isLoading], its box padded by the given dp. */
@Composable
fun LoadingBox(isLoading: Boolean, horizontalPadding: Float, verticalPadding: Float) {
    if (isLoading) {
        Box(
            Modifier.fillMaxSize().padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator() }
    }
}
