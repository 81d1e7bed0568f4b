/*
 * Base activity that attaches a context wrapped by e_2.C and sets its content from contentView()
 * after super.onCreate. It shows no options menu. On each resume it compares the stored language
 * with the one it recorded last time and recreates itself when they differ.
 */
package app.ui.base2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.auth2.getAppPreferences
import app.base.BaseComponentActivity
import app.log.Logger
import com.bumptech.glide.e_2
import locale.AppLanguage
import java.util.Locale

abstract class LocalizedActivity : BaseComponentActivity(), IndexedClickListener {

    var currentLanguage: AppLanguage? = null

    override fun attachBaseContext(newBase: Context) {
        // Wrap the base context before attaching it
        Logger.log("attachBaseContext: $this")
        val wrapped = e_2.C(newBase)
        super.attachBaseContext(wrapped)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the options menu hidden, even though onCreateOptionsMenu reports
        // success with nothing inflated.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        false

    override fun onResume() {
        super.onResume()
        // Ensure locale resources are current; recreate only if locale changed.
        val prefManager: SharedPreferences = getAppPreferences()
        val selectedLanguage = prefManager.getString(
            "Locale.Helper.Selected.Language",
            AppLanguage.fromLocale(Locale.getDefault()).code
        )
        val newLanguage: AppLanguage =
            selectedLanguage?.let { AppLanguage.fromTag(it) } ?: AppLanguage.fromTag("en")

        // A null currentLanguage marks this instance's first resume, which only records the
        // language. recreate() builds a fresh instance whose value starts from null again.
        currentLanguage?.let { oldLang ->
            if (oldLang != newLanguage) {
                recreate()
            }
        }
        currentLanguage = newLanguage
    }
}
