/*
 * Shows a fixed two-row menu on the same layout as the app language list. onCreate sets up the
 * toolbar, the list and the disabled refresh once. onResume rebuilds both rows each time the
 * screen comes back, so the app language row's status shows a choice just made on the screen it
 * opened. Each row's click starts its activity with a plain Intent and no extras.
 */
package cloud.fenvatia.notifyme.features.main.setting.changelanguage.changelanguagechooser

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.functions.SettingDisplayItem
import app.recycler.ItemAdapter
import app.ui.base2.LocalizedActivity
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage.ChangeLanguageActivity
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity
import com.bumptech.glide.AppLocales
import databinding.ChangeLanguageBinding
import locale.AppLanguage

/**
 * The settings' language entry (SettingFragmentHandler 3): two rows, the app's language (ChangeLanguageActivity) and the
 * notifications' language (ChangeNotificationLanguageActivity).
 */
class ChangeLanguageChooserActivity : LocalizedActivity() {
    var chooserAdapter = ItemAdapter()

    override fun getLayoutId() = R.layout.activity_change_language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChangeLanguageBinding(findViewById<ViewGroup>(android.R.id.content))
        binding.appBar.setupToolbar(this, true)
        binding.appBar.setTitle(getString(R.string.language_title))
        // The rows are built here in code and never reloaded, so pull-to-refresh stays off.
        binding.refreshLayout.isEnabled = false
        binding.rvChangeLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvChangeLanguage.adapter = chooserAdapter
    }

    override fun onResume() {
        super.onResume()
        // The app language's label is the status of its row; it may have changed on the screen it opens.
        val appLanguage = getString(AppLanguage.getLabelResId(AppLocales.getLanguage(this)))
        // Both rows are submitted anew on every resume rather than updated in place. They carry
        // indexes 0 and 1 in list order, and only the first has a status.
        chooserAdapter.submitItems(
            listOf(
                row(getString(R.string.language_title), appLanguage, 0, ChangeLanguageActivity::class.java),
                row(getString(R.string.notification_language), null, 1, ChangeNotificationLanguageActivity::class.java),
            )
        )
    }

    /**
     * Every row is white, passes null as its third argument, and passes false and true as its last
     * two flags. Only the title, status, index and target screen differ between rows.
     */
    private fun row(title: String, status: String?, index: Int, screen: Class<*>) = SettingDisplayItem(
        title, Color.WHITE, null, View.OnClickListener { startActivity(Intent(this, screen)) },
        index, status, false, true
    )
}
