/*
 * Turns a failure from a network call into an AppError. For an HttpException it tries four steps
 * in order: a page-specific match on 404 responses, then a conversion of the error body into a
 * typed error, then a mapping of the status code to HttpErrorCode, and finally an UnRecognize
 * wrapper. Other exception types map directly to timeout, network, host or parse errors. The
 * page-specific step only peeks at the body, so the later typed conversion can still read it.
 */
package cloud.fenvatia.notifyme.api.error

import connectivity.ConnectivityException as ForgotPasswordSection
import cloud.fenvatia.notifyme.api.model.AppError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import connectivity.ConnectivityException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import logging.Logger
import retrofit2.HttpException

class AppErrorParser(
    val apiErrorParser: ApiErrorParser,
) {
    /**
     * Converts the response's error body to T through the Retrofit held by apiErrorParser. It
     * returns null when there is no response or body, or when conversion fails, and it logs only
     * conversion failures.
     */
    inline fun <reified T : Any> parseError(throwable: HttpException): T? =
        try {
            throwable.response()?.errorBody()?.let { errorBody ->
                try {
                    apiErrorParser.retrofit.nextResponseBodyConverter<Any>(
                        null,
                        T::class.java,
                        arrayOf(),
                    ).convert(errorBody) as T?

                } catch (e: Exception) {
                    Logger.error("cannot parse alert content: $e")
                    null
                }
            }
        } catch (e: Exception) {
            null
        }

    private fun parseErrorResponse(throwable: HttpException): ErrorPage {
        // peek reads a copy of the buffered bytes without consuming the source, so parseError<T>
        // can still convert the same body afterwards.
        val rawErrorBody = throwable.response()?.errorBody()?.source()?.peek()?.readUtf8()
        val errorResponse =
            runCatching { Gson().fromJson(rawErrorBody, ErrorResponse::class.java) }
                .getOrNull()
        val errorCode = errorResponse?.details?.code
        val errorMessage = errorResponse?.details?.message
        // Example: code 620 with message "Invitation not found" gives INVITATION_NOT_FOUND, and
        // 620 with any other or a null message gives INVITATION_EXPIRED. A missing body, malformed
        // JSON or any code other than 620 or 606 gives UNDEFINED.
        return if (errorCode == 620) {
            if (errorMessage == "Invitation not found") {
                ErrorPage.INVITATION_NOT_FOUND
            } else {
                ErrorPage.INVITATION_EXPIRED
            }
        } else if (errorCode == 606) {
            ErrorPage.UNAVAILABLE_NOTIFICATION
        } else {
            ErrorPage.UNDEFINED
        }
    }

    /**
     * Each HTTP step runs only when the previous one yields null. For example, a 401 whose body
     * matches no 404 rule and does not convert to AppError.Api.Standard becomes
     * Api.Http(UN_AUTHENTICATED), while a 418 in the same case becomes UnRecognize.
     */
    fun parseError(
        throwable: Throwable,
        errorPage: ErrorPage = ErrorPage.UNDEFINED,
    ): AppError =
        when (throwable) {
            is HttpException -> {
                parseErrorWithPage(throwable, errorPage)
                    ?: parseError<AppError.Api.Standard>(throwable)
                        ?: throwable.code().parseFromCode()?.let { errorCode ->
                            AppError.Api.Http(errorCode)
                        } ?: AppError.UnRecognize(throwable)
            }

            is TimeoutException -> AppError.RequestTimeOut()
            is NullPointerException -> AppError.ParseNetworkResponse
            is SocketException -> AppError.NetworkUnAvailable()
            is SocketTimeoutException -> AppError.RequestTimeOut()
            is UnknownHostException -> AppError.UnknownHost()
            is JsonSyntaxException -> AppError.ParseNetworkResponse
            is ForgotPasswordSection -> AppError.NetworkUnAvailable()
            is ConnectivityException -> AppError.NetworkUnAvailable()
            else -> {
                // Only exceptions matched by no branch are printed before being wrapped.
                throwable.printStackTrace()
                AppError.UnRecognize(throwable)
            }
        }

    /**
     * This is the same classification as the two-argument form with errorPage fixed at UNDEFINED,
     * so a 404 never becomes PlaceNotFound here.
     */
    fun parseError(
        throwable: Throwable
    ): AppError =
        when (throwable) {
            is HttpException -> {
                parseErrorWithPage(throwable, ErrorPage.UNDEFINED)
                    ?: parseError<AppError.Api.Standard>(throwable)
                        ?: throwable.code().parseFromCode()?.let { errorCode ->
                            AppError.Api.Http(errorCode)
                        } ?: AppError.UnRecognize(throwable)
            }

            is TimeoutException -> AppError.RequestTimeOut()
            is NullPointerException -> AppError.ParseNetworkResponse
            is SocketException -> AppError.NetworkUnAvailable()
            is SocketTimeoutException -> AppError.RequestTimeOut()
            is UnknownHostException -> AppError.UnknownHost()
            is JsonSyntaxException -> AppError.ParseNetworkResponse
            is ForgotPasswordSection -> AppError.NetworkUnAvailable()
            is ConnectivityException -> AppError.NetworkUnAvailable()
            else -> {
                throwable.printStackTrace()
                AppError.UnRecognize(throwable)
            }
        }

    /**
     * This follows the same steps as parseError, except that the error body is converted to the
     * caller's type T instead of AppError.Api.Standard.
     */
    inline fun <reified T : AppError> parseErrorContent(
        throwable: Throwable,
        errorPage: ErrorPage = ErrorPage.UNDEFINED,
    ): AppError =
        when (throwable) {
            is HttpException -> {
                parseErrorWithPage(throwable, errorPage)
                    ?: parseError<T>(throwable)
                        ?: throwable.code().parseFromCode()?.let { errorCode ->
                            AppError.Api.Http(errorCode)
                        } ?: AppError.UnRecognize(throwable)
            }

            is TimeoutException -> AppError.RequestTimeOut()
            is NullPointerException -> AppError.ParseNetworkResponse
            is SocketException -> AppError.NetworkUnAvailable()
            is SocketTimeoutException -> AppError.RequestTimeOut()
            is UnknownHostException -> AppError.UnknownHost()
            is JsonSyntaxException -> AppError.ParseNetworkResponse
            is ForgotPasswordSection -> AppError.NetworkUnAvailable()
            is ConnectivityException -> AppError.NetworkUnAvailable()
            else -> {
                throwable.printStackTrace()
                AppError.UnRecognize(throwable)
            }
        }

    /**
     * Matches only 404 responses and returns null for every other status, so the caller falls
     * through. The branches are checked in order: invitation bodies win over a PLACE_DETAIL page,
     * and PLACE_DETAIL wins over an unavailable-notification body. Example: a 404 with details
     * code 606 and errorPage UNDEFINED gives NotificationIsUnavailable, and the same body on a 500
     * gives null.
     */
    fun parseErrorWithPage(
        throwable: HttpException,
        errorPage: ErrorPage,
    ): AppError? {
        val errorPageContent = parseErrorResponse(throwable)
        return when {
            throwable.code() == 404 && errorPageContent == ErrorPage.INVITATION_NOT_FOUND -> {
                AppError.InvitationNotFound
            }

            throwable.code() == 404 && errorPageContent == ErrorPage.INVITATION_EXPIRED -> {
                AppError.InvitationExpired
            }

            throwable.code() == 404 && errorPage == ErrorPage.PLACE_DETAIL -> {
                AppError.PlaceNotFound
            }

            throwable.code() == 404 && errorPageContent == ErrorPage.UNAVAILABLE_NOTIFICATION -> {
                AppError.NotificationIsUnavailable
            }

            else -> null
        }
    }
}
