package app.ui.changelanguage

import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

class LanguageSingleSource(private val viewModel: ChangeLanguageViewModel): SingleSource<OnePageContent> {
    override fun subscribe(observer: SingleObserver<in OnePageContent>) {
        viewModel.fetchLanguages().subscribe(observer)
    }

}
