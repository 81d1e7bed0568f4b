/*
 * Holds string and drawable resource ids for an error view plus the callback for its button;
 * actionText and image may be null, and the extra getters return the same fields under second
 * names.
 */
package app.common.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorState(@StringRes val title: Int,@StringRes val subtitle: Int, @StringRes val actionText: Int?, val action: () -> Unit, @DrawableRes val image: Int?)
{
    // the names the error view (ComposeUtils.ErrorStateView) reads them under
    val imageRes: Int? get() = image
    val titleRes: Int get() = title
    val messageRes: Int get() = subtitle
    val buttonTextRes: Int? get() = actionText
    val onButtonClick: () -> Unit get() = action
}
