// The composables of io.sentry.config.ComposeUtils under the R8 names that the lowered callers use on
// io.sentry.config.a_2 (d ErrorStateView, f HyperlinkText, g packTwoInts, j DateDivider, k OtpErrorMessage,
// l OtpInputSection, n OptionPickerContent, o OptionPickerDialog, q OtpDigitBox). a_2 itself compiles without
// ComposeUtils, so these stand here as extensions on it, in a package r8 that its callers star-import like ComposerNames.kt, and
// land together with ComposeUtils.
@file:JvmName("ComposeUtilsNamesKt")

package r8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.common.state.ErrorState
import io.sentry.config.ComposeUtils
import io.sentry.config.a_2
import java.util.Date

fun a_2.d(errorState: ErrorState, composer: Composer?, changed: Int) = ComposeUtils.ErrorStateView(errorState, composer!!, changed)

@Suppress("UNCHECKED_CAST")
fun a_2.f(
    links: List<*>, prefixText: String, linkColor: Long, textColor: Long, linkSeparator: String, fontSize: Long,
    onHyperlinkClicked: (String) -> Unit, composer: Composer?, changed: Int,
) = ComposeUtils.HyperlinkText(
    links as List<Pair<String, String>>, prefixText, linkColor, textColor, linkSeparator, fontSize, onHyperlinkClicked,
    composer!!, changed,
)

fun a_2.g(first: Int, second: Int): Long = ComposeUtils.packTwoInts(first, second)

fun a_2.j(modifier: Modifier, date: Date?, composer: Composer?, changed: Int) =
    ComposeUtils.DateDivider(modifier, date!!, composer!!, changed)

fun a_2.k(composer: Composer?, changed: Int) = ComposeUtils.OtpErrorMessage(composer!!, changed)

@Suppress("UNCHECKED_CAST")
fun a_2.l(
    modifier: Modifier, otpText: State<Any?>, isError: Boolean, destinationRes: Int, username: String, isCountingDown: Boolean,
    secondsLeft: Int, onClickResend: () -> Unit, onOtpTextChange: Function2<*, *, *>?, onOtpError: Function1<*, *>?,
    composer: Composer?, changed: Int,
) = ComposeUtils.OtpInputSection(
    modifier, otpText as MutableState<Any?>, isError, destinationRes, username, isCountingDown, secondsLeft, onClickResend,
    onOtpTextChange as (Any?, Any?) -> Any?, onOtpError as (String) -> Unit, composer!!, changed,
)

@Suppress("UNCHECKED_CAST")
fun a_2.n(
    modifier: Modifier?, appliedOption: String, selectOption: Any?, options: ArrayList<*>, onSelect: Function1<*, *>,
    onClickCancel: Function0<*>, onClickApply: Function0<*>, composer: Composer?, changed: Int,
) = ComposeUtils.OptionPickerContent(
    modifier ?: Modifier, appliedOption, selectOption as String, options as ArrayList<String>, onSelect as (String) -> Unit,
    onClickCancel as () -> Unit, onClickApply as () -> Unit, composer!!, changed,
)

@Suppress("UNCHECKED_CAST")
fun a_2.o(
    currentOption: String, options: ArrayList<*>, visible: Boolean, onApply: Function1<*, *>, onDismiss: Function0<*>,
    composer: Composer?, changed: Int,
) = ComposeUtils.OptionPickerDialog(
    currentOption, options as ArrayList<String>, visible, onApply as (String) -> Unit, onDismiss as () -> Unit, composer!!, changed,
)

fun a_2.q(isFocused: Boolean, index: Int, text: String, composer: Composer?, changed: Int) =
    ComposeUtils.OtpDigitBox(isFocused, index, text, composer!!, changed)
