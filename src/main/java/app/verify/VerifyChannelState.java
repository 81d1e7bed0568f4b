/*
 * Holds the Compose state for a code-verification screen: the typed code, the loading and sending
 * flags, the verified result, the error text and its visibility, navigation, resend and an attempt
 * count. Composables that read these MutableState values recompose when they change. verifyFlow is
 * derived from other state through a DelegateLambda built with this instance. One-time results
 * come through eventHolder rather than a MutableState.
 */
package app.verify;

import app.disposal.ValueState;
import citySelectionInjector.ComposeHelpers;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;

public final class VerifyChannelState {

    public final ValueState eventHolder = new ValueState(null, 1);

    /**
     * Starts as null rather than FALSE. isLoading treats null the same as false.
     */
    public final MutableState loading = ComposeHelpers.mutableStateOf(null);

    /**
     * The code starts empty, so the field shows no text at first.
     */
    public final MutableState code = ComposeHelpers.mutableStateOf("");

    public final MutableState verified = ComposeHelpers.mutableStateOf(Boolean.FALSE);

    // The code's error line is shown (the OTP field hides it on typing: app.ui.actions2.ActionLambda 12).
    public final MutableState errorVisible =
        ComposeHelpers.mutableStateOf(Boolean.FALSE);

    public final MutableState sending = ComposeHelpers.mutableStateOf(Boolean.FALSE);

    /**
     * Built from a lambda that captures this instance, which is why it is declared after the
     * states above it. derivedStateOf recomputes only when a state it reads changes.
     */
    public final DerivedState verifyFlow = ComposeHelpers.derivedStateOf(new app.module.DelegateLambda(this, 29));

    public final MutableState errorMessage = ComposeHelpers.mutableStateOf("");

    public final MutableState shouldNavigate = ComposeHelpers.mutableStateOf(Boolean.FALSE);

    public final MutableState canResend = ComposeHelpers.mutableStateOf(Boolean.FALSE);

    /**
     * Starts at 0 and is boxed as an Integer inside the state.
     */
    public final MutableState attemptCount = ComposeHelpers.mutableStateOf(0);

    public final void setShouldNavigate(boolean z) {
        // The value is boxed before it is stored, so readers see a Boolean object, never null,
        // after this call.
        shouldNavigate.setValue(Boolean.valueOf(z));
    }

    // The screen's one-time event (CategoryEvent): the code was accepted or not.
    public final Object getAlert() {
        return eventHolder.getValue();
    }

    public final boolean isLoading() {
        // Comparing with Boolean.TRUE means both null and FALSE return false.
        return Boolean.TRUE.equals(loading.getValue());
    }
}
