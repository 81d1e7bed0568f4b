package com.bumptech.glide

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.webkit.MimeTypeMap
import Y.ComposeValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import java.io.File
import java.util.Locale
import java.util.UUID

// The app's own helpers that R8 merged into this class: device id, selected language, durations,
// text direction, picked-image files, the form screens' frame and text field, and the events list's nearby row.
object d_2 {

    // The id the backend knows this device by.
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun m(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // The language code the user picked on the language screen, else the device's.
    @JvmStatic
    fun l(context: Context): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("Locale.Helper.Selected.Language", null) ?: Locale.getDefault().language

    // A playback position in milliseconds as m:ss.
    @JvmStatic
    fun n(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    // Whether the letter is written right to left.
    @JvmStatic
    fun s(letter: String): Boolean {
        val direction = Character.getDirectionality(letter.codePointAt(0))
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
            direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }

    // Copies a picked content uri into a file of the picker's cache folder.
    @JvmStatic
    fun u(context: Context, uri: Uri): File {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        val dir = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        val file = File(dir, UUID.randomUUID().toString() + "." + extension)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    // A form screen's frame: a back button (and [title]) over the [content].
    @Composable
    @JvmStatic
    fun a(onBack: () -> Unit, title: String?, content: @Composable () -> Unit) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                if (title != null) Text(title)
            }
            content()
        }
    }

    /**
     * A form screen's text field (profile, verification): [value] with its [label], [error] shown under it, single
     * line. R8's default-arguments form: a set bit of [default] gives that argument (value = 0) its default.
     */
    @JvmStatic
    fun c(
        value: String, error: String?, label: String?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        enabled: Boolean, readOnly: Boolean, onValueChange: (String) -> Unit, composer: Composer?, changed: Int, default: Int,
    ) = ComposeValues.call(composer!!) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val shownError = error.takeIf { given(1) }
        val shownLabel = label.takeIf { given(2) }
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(), enabled = !given(5) || enabled, readOnly = given(6) && readOnly,
            label = shownLabel?.let { { Text(it) } }, isError = shownError != null,
            supportingText = shownError?.let { { Text(it) } },
            keyboardOptions = keyboardOptions.takeIf { given(3) } ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions.takeIf { given(4) } ?: KeyboardActions.Default, singleLine = true,
        )
    }

    // Modifier.clip(shape), merged here by R8 (CompositeLambda 16, the tab indicator).
    @JvmStatic
    fun h(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)

    // The events list's way to the feed of nearby places (its header while there are beacon notifications): a row
    // that runs [onClick] when tapped.
    @JvmStatic
    fun f(onClick: Function0<*>, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        androidx.compose.material3.Card({ onClick() }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(androidx.compose.ui.res.stringResource(cloud.fenvatia.notifyme.R.string.explore_city_nearby), Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
