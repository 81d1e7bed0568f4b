package start

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.Navigation
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import org.robolectric.Robolectric

/** The sign-in screen's navigation, and a sign-up from it as far as the code screen, where the sign-up tests begin. */
fun destination(activity: Activity) =
    Navigation.findNavController(activity, R.id.main_navigation_host_fragment).currentDestination?.id

fun continueButton(activity: Activity) =
    node(activity) { "Continue" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }

fun codeScreen(email: String): Activity {
    val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
    idle()
    Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigate(R.id.action_to_sign_up)
    idle()
    val fields = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
    fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(email))
    fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("Secret123"))
    waitFor { continueButton(activity).config.getOrNull(SemanticsProperties.Disabled) == null }
    continueButton(activity).config[SemanticsActions.OnClick].action!!()
    // the resend countdown starts once the code was sent; a code typed before that is lost
    waitFor { destination(activity) == R.id.navigation_otp && texts(activity).any { it.startsWith("Resend code in") } }
    return activity
}

/** The sign-in screen opens on its social page, whose "Sign in with your phone number" opens the e-mail or phone login. */
fun openLogin(activity: Activity) {
    waitFor { "Sign in with your phone number" in texts(activity) }
    node(activity) { "Sign in with your phone number" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!()
    waitFor { destination(activity) == R.id.navigation_login && "Sign in" in texts(activity) }
}

/** On the login page, types [email] and [password] and taps Sign in. */
fun submitLogin(activity: Activity, email: String, password: String) {
    node(activity) { "Email" in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(email))
    node(activity) { "Password" in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(password))
    idle()
    node(activity) { "Sign in" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!()
}

fun enterCode(activity: Activity, code: String) =
    node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(code))

/**
 * Types the code that [code] reads until the code screen moves on: the code screen sends a code again as it opens,
 * which replaces the one the sign-up screen had sent, so the code is read again while the field doesn't hold it.
 */
fun enterCodeUntilAccepted(activity: Activity, code: () -> String) = waitFor {
    val field = node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
    if (destination(activity) == R.id.navigation_otp && field.config[SemanticsProperties.EditableText].text != code()) {
        enterCode(activity, code())
    }
    destination(activity) == R.id.navigation_account_detail
}
