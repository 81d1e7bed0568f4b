package auth.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import io.sentry.config.ComposeUtils

/**
 * The code entry of the code-check screen (OtpFragment's OtpScreen) as a composable: the compiled
 * ComposeUtils.OtpInputSection, which draws the digit boxes of [inputState] and the resend row ([labelRes] with
 * [destination], the countdown while the code can't be sent again).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OtpInputField(
    modifier: Modifier, inputState: MutableState<String>, isError: Boolean, labelRes: Int, destination: String,
    isEnabled: Boolean, remainingTime: Int, onClickResend: () -> Unit, onOtpTextChange: (String) -> Unit,
    onError: (String) -> Unit,
) = ComposeUtils.OtpInputSection(
    modifier, inputState as MutableState<Any?>, isError, labelRes, destination, !isEnabled, remainingTime, onClickResend,
    { value, _ -> onOtpTextChange(value as String) }, onError, currentComposer, 0
)
