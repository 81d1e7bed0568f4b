/*
 * Base activity that lays its content out edge to edge and pads the root view by the system bar
 * and keyboard insets. It routes options-menu callbacks to an optional MenuActions from
 * createMenuProvider. On resume it recreates itself when the stored app language differs from the
 * one it recorded last time. That check relies on currentLanguage surviving between resumes of one
 * instance, so a new instance's first resume only records the language.
 */
package app.ui.base2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.auth2.getAppPreferences
import app.base.BaseComponentActivity
import app.bootstrap.DeleteAccountParams
import app.edge.EdgeToEdgeHelper
import app.log.Logger
import app.ui.click.MenuActions
import com.bumptech.glide.e_2
import locale.AppLanguage
import placeDetailsInjector.CheckboxComposable
import java.util.Locale

abstract class BaseMenuActivity : BaseComponentActivity() {
    var currentLanguage: AppLanguage? = null
    var toolbarHelper: DeleteAccountParams? = null

    override fun attachBaseContext(newBase: Context) {
        // Wrap the base context before attaching it
        Logger.log("attachBaseContext: $this")
        // super receives the result of e_2.C rather than newBase itself.
        val wrapped = e_2.C(newBase)
        super.attachBaseContext(wrapped)
    }

    /**
     * Subclasses return their menu actions here, and null leaves the menu empty and unhandled.
     * Each menu callback below calls this again instead of keeping one instance.
     */
    open fun createMenuProvider(): MenuActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        CheckboxComposable.findRootView(this).let {
            // Pad the root view by the system bar and keyboard insets
            ViewCompat.setOnApplyWindowInsetsListener(it) { root, insets ->
                val sysInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.ime()
                )
                // The type mask joins systemBars and ime, so the padding covers both bars and an
                // open keyboard.
                root.setPadding(
                    sysInsets.left,
                    sysInsets.top,
                    sysInsets.right,
                    sysInsets.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Let subclass plug in its menu actions
        createMenuProvider()?.let { menuActions ->
            menuInflater.inflate(menuActions.getMenuRes(), menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        createMenuProvider()?.let { menuActions ->
            menuActions.prepareMenu(menu)
            return true
        }
        // Returning false when there is no provider tells the framework not to show the menu.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        createMenuProvider()?.onMenuItemClick(item) ?: false

    override fun onResume() {
        super.onResume()
        // Ensure locale resources are current; recreate only if locale changed.
        val prefManager: SharedPreferences = getAppPreferences()
        val selectedLanguage = prefManager.getString(
            "Locale.Helper.Selected.Language",
            AppLanguage.fromLocale(Locale.getDefault()).code
        )
        // If the stored key is absent, the device locale's code is read instead; a null result
        // falls back to "en".
        val newLanguage: AppLanguage =
            selectedLanguage?.let { AppLanguage.fromTag(it) } ?: AppLanguage.fromTag("en")

        // Example: the last resume recorded English and the stored value is now "de", so the
        // languages differ and the activity is recreated. When oldLang is null nothing happens.
        currentLanguage?.let { oldLang ->
            if (oldLang != newLanguage) {
                recreate()
            }
        }
        currentLanguage = newLanguage
    }
}
