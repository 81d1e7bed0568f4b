package app.background

import Y.ComposeValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import cloud.fenvatia.notifyme.R
import forgotpassword.ForgotPasswordState

/**
 * R8 merged several statics of the app and its libraries into this one class; its users each call their own member.
 * Written so far: loadStateFooter, the events list's paging footer; offset(x, y), Compose's Offset(x, y) as its packed JVM value (x high, y low 32 bits as float bits);
 * forgotPasswordScreen, the forgot-password page.
 */
object LocationRepository {
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** A progress indicator under the list while its next page loads. */
    @JvmStatic
    fun loadStateFooter(items: J2.b_2, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        if (items.items.loadState.append is LoadState.Loading) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /**
     * The forgot-password page (AuthRoute.FORGOT_PASSWORD, notify/ui2 ComposeContentLambda 1): the email address, or the
     * country code and phone number, that the reset goes to; the switch between the two; and send, enabled while the
     * entry is valid and no request is under way. The back arrow leaves the page.
     */
    @JvmStatic
    fun forgotPasswordScreen(
        state: ForgotPasswordState, onBack: () -> Any?, onSubmit: () -> Any?, onToggleMode: () -> Any?,
        onCountryChange: (String, String) -> Unit, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        com.bumptech.glide.d_2.a({ onBack() }, stringResource(R.string.forgot_password_step_one)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (state.useFullPhone.value) {
                    OutlinedTextField(state.fullPhone.value, { state.fullPhone.value = it }, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.profile_email)) }, singleLine = true)
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(state.countryCode.value, { onCountryChange("", it) }, Modifier.width(96.dp), singleLine = true)
                        OutlinedTextField(state.phone.value, { state.phone.value = it }, Modifier.fillMaxWidth(),
                            label = { Text(stringResource(R.string.profile_phone_number)) }, singleLine = true)
                    }
                }
                TextButton({ onToggleMode() }) {
                    Text(stringResource(if (state.useFullPhone.value) R.string.profile_phone_number else R.string.profile_email))
                }
                Button({ onSubmit() }, Modifier.fillMaxWidth(), enabled = state.isActive.value && !state.isSending.value) {
                    Text(stringResource(R.string.action_submit))
                }
            }
        }
    }
}
