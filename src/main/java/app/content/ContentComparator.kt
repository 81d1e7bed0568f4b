package app.content

import app.language.ChangeLanguagePresenter
import locale.AppLanguage

/** An R8-merged comparator, [kind] selecting the order: 2, the app languages by their list subtitle (ChangeLanguagePresenter). */
class ContentComparator(@JvmField val owner: Any?, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val presenter = owner as ChangeLanguagePresenter
        return (presenter.toLanguageItem(a as AppLanguage).subtitle ?: "")
            .compareTo(presenter.toLanguageItem(b as AppLanguage).subtitle ?: "")
    }
}
