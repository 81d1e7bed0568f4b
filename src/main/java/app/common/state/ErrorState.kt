package app.common.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorState(@StringRes val title: Int,@StringRes val subtitle: Int, @StringRes val actionText: Int?, val action: () -> Unit, @DrawableRes val image: Int?)
