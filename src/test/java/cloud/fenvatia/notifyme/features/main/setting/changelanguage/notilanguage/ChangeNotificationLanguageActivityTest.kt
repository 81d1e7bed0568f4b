/*
 * Opens the notification language screen through the settings chooser, where English starts
 * checked. The test taps Vietnamese, waits for the first account on the backend to hold "vi", and
 * then waits for the two radio buttons to swap.
 */
package cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.changelanguagechooser.ChangeLanguageChooserActivity
import start.click
import start.openFromSettings
import start.started
import start.views
import start.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications' language, from the chooser of the settings hub: the list is the stand-in's, the one picked is sent to it. */
@RunWith(RobolectricTestRunner::class)
class ChangeNotificationLanguageActivityTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickedLanguageReachesTheServer() {
        server.signIn()
        val chooser = openFromSettings(R.string.FMT_CHANGE_LANGUAGE_TITLE, ChangeLanguageChooserActivity::class.java)
        click(chooser.window.decorView, app.getString(R.string.notification_language))
        val screen = started(ChangeNotificationLanguageActivity::class.java)
        // checked finds the TextView with exactly that text and reads the one radio button in its
        // parent; single throws if the row has none or more than one.
        fun checked(text: String) = views((views(screen.window.decorView)
            .first { it is TextView && it.text.toString() == text }.parent as ViewGroup)).filterIsInstance<RadioButton>().single().isChecked
        // The starting state comes from the account's language on the backend, so English must be
        // checked and Vietnamese not.
        waitFor { checked("English") && !checked("Tiếng Việt") }
        click(screen.window.decorView, "Tiếng Việt")
        // The backend account's language is polled, since the change is sent asynchronously.
        waitFor { server.backend.accounts.all.first().language == "vi" }
        waitFor { checked("Tiếng Việt") && !checked("English") }
    }
}
