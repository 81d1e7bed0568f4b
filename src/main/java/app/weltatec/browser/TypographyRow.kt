package app.weltatec.browser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A text style's row in the browser: its name, written in that style
@Composable
fun TypographyRow(typography: TypographyMetadata) {
    Text(
        text = typography.typograph.replaceFirstChar { it.uppercase() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        style = typography.textStyle
    )
}
