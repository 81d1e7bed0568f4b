/*
 * Turns any Throwable into an AppError, then into what the UI shows: either a full-page alert
 * built by ErrorViewStateMapper or an ActionModel that carries only the error's subtitle.
 * showError and toErrorViewState both classify through parseToAppErrorView, so they agree on every
 * error. An HTTP error tries the parser's result first, then its raw error body converted as a
 * standard API error, then a mapping of its status code, and finally UnRecognize. Other exceptions
 * map by type to timeout, parse, network or unknown-host errors, and anything else is wrapped as
 * UnRecognize.
 */
package alerts

import app.common.ActionModel
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.error.ErrorPage
import cloud.fenvatia.notifyme.api.error.parseFromCode
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.google.gson.JsonSyntaxException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import connectivity.ConnectivityException as NetworkFailure
import connectivity.ConnectivityException as ConnectionFailure
import retrofit2.HttpException
import yf.Logger

class AlertErrorMapper(
    val errorViewMapper: ErrorViewStateMapper,
    val errorParser: AppErrorParser
) {
    fun showError(
        throwable: Throwable,
        alertView: FullpageAlertView,
        action: (() -> Unit)?,
        idTracker: Int?
    ) {
        // action and idTracker are passed to withAction unchanged, including when they are null.
        val appError = throwable.parseToAppErrorView()
        alertView.show(errorViewMapper.withAction(appError, action, idTracker))
    }

    /** Shows an empty page ([description] with [image]) in [alertView]. */
    fun showEmptyMessage(description: AlertDescription, image: android.graphics.drawable.Drawable?, alertView: FullpageAlertView) =
        alertView.show(FullPageAlert(description, image))

    fun mapToViewState(error: AppError): ActionModel {
        val content = errorViewMapper.toErrorContent(error)
        // Only the subtitle's text is kept; the other two arguments are null and true for every
        // error.
        return ActionModel(null, content.subtitle.toString(), true)
    }

    fun toErrorViewState(throwable: Throwable): ActionModel {
        val appError = throwable.parseToAppErrorView()
        return mapToViewState(appError)
    }

    private fun Throwable.parseToAppErrorView(): AppError {
        val errorPage = ErrorPage.UNDEFINED
        return when (this) {
            is HttpException -> {
                // Each ?: step runs only when the step before it gave null. For example, a body
                // that cannot be converted falls through to parseFromCode on the status code.
                val parsedError = errorParser.parseErrorWithPage(this, errorPage)
                    ?: try {
                        val errorBody = this.response()?.errorBody()
                        if (errorBody != null) {
                            try {
                                errorParser.apiErrorParser.retrofit
                                    .nextResponseBodyConverter<AppError.Api.Standard>(
                                        null,
                                        AppError.Api.Standard::class.java,
                                        arrayOf<Annotation>()
                                    )
                                    .convert(errorBody)
                            } catch (exception: Exception) {
                                // A conversion failure is logged and counts as no result.
                                Logger.error("cannot parse alert content: $exception")
                                null
                            }
                        } else {
                            null
                        }
                    } catch (exception: Exception) {
                        null
                    }
                    ?: this.code()
                        .parseFromCode()
                        ?.let { AppError.Api.Http(it) }
                    ?: AppError.UnRecognize(this)
                parsedError
            }

            is TimeoutException, is SocketTimeoutException -> AppError.RequestTimeOut()
            is NullPointerException -> AppError.ParseNetworkResponse
            is JsonSyntaxException -> AppError.ParseNetworkResponse
            is SocketException -> AppError.NetworkUnAvailable()
            is UnknownHostException -> AppError.UnknownHost()
            is NetworkFailure -> AppError.NetworkUnAvailable()
            is ConnectionFailure -> AppError.NetworkUnAvailable()
            else -> {
                // An unmatched type is printed to standard error before it is wrapped.
                printStackTrace()
                AppError.UnRecognize(this)
            }
        }
    }
}
