package passkey.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cloud.fenvatia.notifyme.R

/** R8's composable singletons of the passkey row: [iconContent] is its revoke button's icon (ScaffoldSectionLambda kind 3). */
object ButtonDefaults {
    private val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.button_title_delete)) }

    @JvmField
    val iconContent = deleteIcon as Function2<*, *, *>
}
