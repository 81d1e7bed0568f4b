/*
 * Opens the language chooser from the settings hub, picks the app language entry, and taps
 * Japanese on the language screen. It checks that "ja" is stored in app preferences under the
 * selected-language key. It also checks that "ja" is applied both to the resources' configuration
 * and to the default Locale, and that the Japanese row's radio button becomes checked.
 */
package cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import app.auth2.AppUtils
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.changelanguagechooser.ChangeLanguageChooserActivity
import start.click
import start.openFromSettings
import start.started
import start.viewTexts
import start.views
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The app's language, from the settings hub's language row through the chooser: the one picked is stored and applied. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageActivityTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickedLanguageIsStoredAndApplied() {
        server.signIn()
        val chooser = openFromSettings(R.string.FMT_CHANGE_LANGUAGE_TITLE, ChangeLanguageChooserActivity::class.java)
        click(chooser.window.decorView, app.getString(R.string.appShared_lang_cellItem_en))
        val screen = started(ChangeLanguageActivity::class.java)
        val japanese = app.getString(R.string.appShared_lang_cellItem_jp)
        // A row is the parent of the TextView whose text equals the title; the default title is
        // Japanese.
        fun row(title: String = japanese) = views(screen.window.decorView).first { it is TextView && it.text.toString() == title }.parent as ViewGroup
        // The Japanese button must start unchecked, so the check at the end proves that the tap
        // changed it.
        waitFor { !views(row()).filterIsInstance<RadioButton>().single().isChecked }
        // a row's second line names its language
        assertTrue("Chinese (Traditional)" in viewTexts(row(app.getString(R.string.appShared_lang_cellItem_zhTW))))
        // The preference and locale checks follow the click directly, so the choice must be stored
        // and applied within the click itself.
        click(screen.window.decorView, japanese)
        assertEquals("ja", AppUtils.getAppPreferences(app).getString("Locale.Helper.Selected.Language", null))
        assertEquals("ja", app.resources.configuration.locales[0].language)
        assertEquals("ja", Locale.getDefault().language)
        waitFor { views(row()).filterIsInstance<RadioButton>().single().isChecked }
    }
}
