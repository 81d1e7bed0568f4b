/*
 * A SingleSource that defers to fetchLanguages on every subscribe. Each observer therefore starts
 * its own request, including that method's viewState call.
 */
package app.ui.changelanguage

import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.notifyme.api.model.LanguageResponse
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

class LanguageSingleSource(private val viewModel: ChangeLanguageViewModel): SingleSource<OnePageContent<LanguageResponse>> {
    override fun subscribe(observer: SingleObserver<in OnePageContent<LanguageResponse>>) {
        viewModel.fetchLanguages().subscribe(observer)
    }

}
