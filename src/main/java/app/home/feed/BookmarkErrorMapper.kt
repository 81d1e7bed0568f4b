/*
 * Turns an AppError into the error view state for the place bookmarks page. Network-unavailable
 * and unknown-host errors are changed in place first: they get a RetryAction, which re-dispatches
 * the bookmark load, and the refresh label. Every error then goes to the icon-state mapper.
 */
package app.home.feed

import alerts.ErrorViewState
import androidx.annotation.StringRes
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.AppError

class BookmarkErrorMapper(private val viewModel: PlaceBookmarksViewModel) : (AppError) -> ErrorViewState {
    override fun invoke(appError: AppError): ErrorViewState {
        @StringRes val errorText = R.string.label_refresh_request

        when (appError) {
            is AppError.NetworkUnAvailable -> {

                appError.action = RetryAction(viewModel)
                appError.actionTitle = errorText
            }
            is AppError.UnknownHost -> {
                appError.action = RetryAction(viewModel)
                appError.actionTitle = errorText
            }
            else -> {

            }
        }
        return viewModel.errorViewMapper.toIconState(appError)
    }
}
