package app.pandemic.location

import app.core.ResultWrapper
import app.placedetails.PlaceDetailsCallback
import app.placedetails.PlaceDetailsFragment2
import app.ui.changelanguage.ChangeLanguageViewModel
import disposables.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The R8-merged no-argument callback that the first commit imports as app.pandemic.location.StatusUpdateAction
 * (target, arg, kind); that name stays with LocationViewModel's (placeId, repository) sharing check, so its users
 * import this class under it.
 *  3: the place page's refresh found no pending request: the page's first load runs again for place [arg].
 *  4: a language row's click: the notification language becomes language [arg] and the list reloads.
 */
class StatusClickAction(private val target: Any?, private val arg: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as PlaceDetailsFragment2).whenViewModelReady(PlaceDetailsCallback(target, 0))
            else -> {
                val viewModel = target as ChangeLanguageViewModel
                viewModel.languageService.updateLanguage(mapOf("language_id" to arg.toString()))
                    .subscribeOn(Schedulers.io())
                    .subscribe({ viewModel.fetchLanguages().subscribe().addTo(viewModel.compositeDisposable) },
                        { viewModel.eventState.postValue(ResultWrapper<Any>(it)) })
                    .addTo(viewModel.compositeDisposable)
            }
        }
    }
}
