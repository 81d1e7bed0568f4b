/*
 * Base fragment that inflates and handles an options menu through an optional MenuActions from
 * createMenuProvider. On resume it rebuilds its views when the stored app language has changed
 * since the previous resume. The rebuild goes through recreateInParent, which detaches and
 * re-attaches this same instance, so currentLanguage is kept across it.
 */
package app.ui.base2

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.auth2.AppUtils
import app.bootstrap.DeleteAccountParams
import app.ui.click.MenuActions
import locale.AppLanguage
import java.util.Locale

abstract class LocalizedMenuFragment : Fragment() {

    var currentLanguage: AppLanguage? = null

    var toolbarHelper: DeleteAccountParams? = null

    // Hook for child classes to provide their menu actions
    open fun createMenuProvider(): MenuActions? = null

    // Detach and re-attach so the fragment rebuilds its views
    open fun recreateInParent() {
        val fm = parentFragmentManager
        // Two commits are queued in order on the parent manager: the detach tears the view down,
        // then the attach builds it again.
        fm.commit { detach(this@LocalizedMenuFragment) }
        fm.commit { attach(this@LocalizedMenuFragment) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enable menu for this fragment
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only this fragment's menu
        // resource ends up shown.
        menu.clear()
        val menuActions = createMenuProvider()
        menuActions?.let {
            inflater.inflate(it.getMenuRes(), menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuActions = createMenuProvider()
        return menuActions?.onMenuItemClick(item) ?: false
    }

    override fun onResume() {
        super.onResume()
        // With no activity the method returns before updating currentLanguage, so the next resume
        // compares against the older value.
        val context = activity?.applicationContext ?: return
        // Ensure locale resources are current; recreate only if locale changed.
        val prefManager: SharedPreferences = AppUtils.getAppPreferences(context)
        val selectedLanguage = prefManager.getString(
            "Locale.Helper.Selected.Language",
            AppLanguage.fromLocale(Locale.getDefault()).code
        )
        val newLanguage: AppLanguage =
            selectedLanguage?.let { AppLanguage.fromTag(it) } ?: AppLanguage.fromTag("en")

        currentLanguage?.let { oldLang ->
            if (oldLang != newLanguage) {
                recreateInParent()
            }
        }
        currentLanguage = newLanguage
    }
}
