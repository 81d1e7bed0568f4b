// The passkey information page (PasskeyRoute.INFORMATION of the passkey nav graph, CompositeLambda 15): what a passkey
// is, under a top bar whose back arrow runs the given NavCommand. `content` is the JVM form the lowered caller uses.
package screens

import Y.ComposeValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavCommand
import cloud.fenvatia.notifyme.R

object ScreenHost {
    @JvmStatic
    fun content(onBack: NavCommand, composer: Composer, changed: Int) = ComposeValues.call(composer) { Information(onBack) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Information(onBack: () -> Unit) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.passkey_info_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            )
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(stringResource(R.string.passkey_info_message), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
