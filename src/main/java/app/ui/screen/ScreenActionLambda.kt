package app.ui.screen

import app.auth2.AppUtils
import app.language.ChangeLanguagePresenter
import com.bumptech.glide.AppLocales

/**
 * An R8-merged click action, [kind] selecting it: 19, a row of the app's language list (ChangeLanguagePresenter) was
 * picked: [arg] is the language code. It is stored where LocalizedActivity reads it, applied, and the list is built again.
 */
class ScreenActionLambda(@JvmField val kind: Int, @JvmField val arg: Any?, @JvmField val owner: Any?) : () -> Unit {
    override fun invoke() {
        val presenter = owner as ChangeLanguagePresenter
        AppUtils.getAppPreferences(presenter.context).edit()
            .putString("Locale.Helper.Selected.Language", arg as String).apply()
        AppLocales.refreshLanguage(presenter.context)
        presenter.loadLanguages()
    }
}
