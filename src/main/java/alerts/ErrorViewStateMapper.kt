/*
 * Turns AppError values into the models the UI shows. toErrorContent picks a title, a subtitle and
 * an optional action for each kind of error, and every other method builds on it. toIconState adds
 * a drawable to that description to make a FullPageAlert, and toViewState wraps it in a
 * SnackbarAlert. The Throwable entry points first run appErrorParser.parseError to get an
 * AppError. withAction writes a caller's action onto the error object before mapping, and the
 * network and timeout branches of toErrorContent read it back. The navigator is called only inside
 * action lambdas, so navigation happens when the user taps the action, not while mapping.
 */
package alerts

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.error.HttpErrorCode
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.base.navigation.to.AndroidSetting
import cloud.fenvatia.notifyme.base.navigation.to.Main
import app.common.SnackViewModel
import app.navigation4.ActivityNavigator
import app.feed.click.LocalizedStrings

/**
 * Keeps no state of its own. resProvider supplies both the strings and the Context used to load
 * drawables.
 */
class ErrorViewStateMapper(
    private val resProvider: LocalizedStrings,
    private val appErrorParser: AppErrorParser,
    private val navigator: ActivityNavigator
) {

    /**
     * The when is used as the return value and has no else branch, so a new AppError subtype will
     * not compile until it gets a branch here.
     */
    fun toErrorContent(appError: AppError): AlertDescription {
        return when (appError) {
            is AppError.Api.Standard -> {
                // The server message is shown as it is up to 100 characters. A 100-character
                // message is kept, while a 150-character one is replaced by the generic
                // error_unknown_body text.
                AlertDescription(
                    title = resProvider.getString(R.string.error_api_title),
                    subtitle = if (appError.details.message.length > 100) resProvider.getString(R.string.error_unknown_body) else appError.details.message
                )
            }
            is AppError.Api.Http -> {
                // Each HttpErrorCode listed here gets its own strings. UN_AUTHENTICATED, CONFLICT
                // and WRONG_PARAMS reuse one string for both title and subtitle, and any code not
                // listed falls to the generic unknown-HTTP pair.
                when (appError.errorContent) {
                    HttpErrorCode.GONE -> AlertDescription(
                        title = resProvider.getString(R.string.auth_forget_success_title),
                        subtitle = resProvider.getString(R.string.auth_forget_success_body)
                    )
                    HttpErrorCode.FORBIDDEN -> AlertDescription(
                        title = resProvider.getString(R.string.error_api_title),
                        subtitle = resProvider.getString(R.string.error_api_body)
                    )
                    HttpErrorCode.RESOURCE_NOT_FOUND -> AlertDescription(
                        title = resProvider.getString(R.string.error_data_title),
                        subtitle = resProvider.getString(R.string.error_data_body)
                    )
                    HttpErrorCode.UN_AUTHENTICATED -> AlertDescription(
                        title = resProvider.getString(R.string.expire_token_account),
                        subtitle = resProvider.getString(R.string.expire_token_account)
                    )
                    HttpErrorCode.CONFLICT -> AlertDescription(
                        title = resProvider.getString(R.string.conflict_token_account),
                        subtitle = resProvider.getString(R.string.conflict_token_account)
                    )
                    HttpErrorCode.WRONG_PARAMS -> AlertDescription(
                        title = resProvider.getString(R.string.http_unprocessable_entity),
                        subtitle = resProvider.getString(R.string.http_unprocessable_entity)
                    )
                    else -> AlertDescription(
                        title = resProvider.getString(R.string.error_unknown_title),
                        subtitle = resProvider.getString(R.string.error_http_unknown_body)
                    )
                }
            }
            is AppError.RequestTimeOut -> {
                // The subtitle is empty. The action label and lambda come from the error object
                // when withAction set them; otherwise the settings label and a navigation to
                // AndroidSetting are used. The two fall back on their own, so a custom lambda with
                // a null title still shows the default label.
                AlertDescription(
                    title = resProvider.getString(R.string.error_timeout_title),
                    subtitle = "",
                    action = resProvider.getString(appError.actionTitle ?: R.string.location_setting_title),
                    actionLambda = appError.action ?: { navigator.navigate(AndroidSetting) }
                )
            }
            is AppError.ParseNetworkResponse -> {
                // A failure to read the network response is reported with the local-error strings,
                // with no action.
                AlertDescription(
                    title = resProvider.getString(R.string.error_local_title),
                    subtitle = resProvider.getString(R.string.error_local_body))
            }
            is AppError.NetworkUnAvailable -> {
                // Uses the same action fallback as the timeout branch, with the server-error body
                // as the subtitle.
                AlertDescription(
                    title = resProvider.getString(R.string.error_server_error_title),
                    subtitle = resProvider.getString(R.string.error_server_error_body),
                    action = resProvider.getString(appError.actionTitle ?: R.string.location_setting_title),
                    actionLambda = appError.action ?: { navigator.navigate(AndroidSetting) }
                )
            }
            is AppError.UnknownHost -> {
                // Gives exactly the same text and action as NetworkUnAvailable. Only toIconState
                // tells the two apart, giving NetworkUnAvailable the connection icon.
                AlertDescription(
                    title = resProvider.getString(R.string.error_server_error_title),
                    subtitle = resProvider.getString(R.string.error_server_error_body),
                    action = resProvider.getString(appError.actionTitle ?: R.string.location_setting_title),
                    actionLambda = appError.action ?: { navigator.navigate(AndroidSetting) }
                )
            }
            is AppError.UnRecognize -> {
                AlertDescription(
                    title = resProvider.getString(R.string.error_api_title),
                    subtitle = resProvider.getString(R.string.error_unknown_body))
            }
            is AppError.EmptyDatabase -> {
                // Has its own title but shares the server-error body.
                AlertDescription(
                    title = resProvider.getString(R.string.error_empty_db_title),
                    subtitle = resProvider.getString(R.string.error_server_error_body))
            }
            is AppError.PlaceNotFound ->
                AlertDescription(
                    title = resProvider.getString(R.string.place_not_found_title),
                    subtitle = resProvider.getString(R.string.place_not_found_body),
                    action = resProvider.getString(R.string.file_manager_close),
                    actionLambda = { navigator.navigate(Main(Main.Page.Home())) }
                )
            is AppError.NotificationIsUnavailable -> AlertDescription(
                title = resProvider.getString(R.string.notification_is_unavailable),
                subtitle = "",
                action = resProvider.getString(R.string.location_setting_done),
                actionLambda = { navigator.navigate(Main(Main.Page.Home())) }
            )
            is AppError.InvitationNotFound ->
                AlertDescription(
                    title = resProvider.getString(R.string.invitation_not_found_title),
                    subtitle = resProvider.getString(R.string.invitation_not_found_body),
                    action = resProvider.getString(R.string.file_manager_close),
                    actionLambda = { navigator.navigate(Main(Main.Page.Home())) }
                )

            is AppError.InvitationExpired ->
                AlertDescription(
                    title = resProvider.getString(R.string.invitation_not_found_title),
                    subtitle = resProvider.getString(R.string.invitation_not_found_body),
                    action = resProvider.getString(R.string.file_manager_close),
                    actionLambda = { navigator.navigate(Main(Main.Page.Home())) }
                )

            is AppError.ChangePasswordError -> AlertDescription(
                title = appError.errorContent.error,
                subtitle = appError.errorContent.message
            )
            is AppError.WebViewError -> {
                // When errorContent is present the WebView-specific body is shown; when it is null
                // the generic unknown body is shown. Both cases keep a retry action that reloads
                // the WebView carried by the error.
                appError.errorContent?.let {
                    AlertDescription(
                        title = resProvider.getString(R.string.error_api_title),
                        subtitle = resProvider.getString(R.string.webview_body),
                        action = resProvider.getString(R.string.webview_load_again),
                        actionLambda = { appError.webView.reload() },
                    )
                } ?: AlertDescription(
                    title = resProvider.getString(R.string.error_api_title),
                    subtitle = resProvider.getString(R.string.error_unknown_body),
                    action = resProvider.getString(R.string.webview_load_again),
                    actionLambda = { appError.webView.reload() },
                )
            }

        }
    }

    /**
     * Loads all five drawables on every call before choosing one. ContextCompat.getDrawable may
     * return null, and that null is passed on unchanged as the icon.
     */
    fun toIconState(appError: AppError): FullPageAlert {
        val iconCorrupted = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_baseline_heart_broken_24)
        val iconNetworkConnection = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_whiteout_connection)
        val placeNotFoundIcon = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_place_not_found)
        val notificationIsUnavailableIcon = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_notification_is_unavailable)
        val invitationNotFoundIcon = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_baseline_person_add_disabled_24)

        // PlaceNotFound, NotificationIsUnavailable, InvitationNotFound and NetworkUnAvailable get
        // dedicated icons. Every other error, InvitationExpired included, gets the broken-heart
        // icon.
        return when (appError) {
            is AppError.PlaceNotFound -> {
                FullPageAlert(errorContent = toErrorContent(appError), icon = placeNotFoundIcon)
            }
            is AppError.NotificationIsUnavailable -> {
                FullPageAlert(errorContent = toErrorContent(appError), icon = notificationIsUnavailableIcon)
            }
            is AppError.InvitationNotFound -> {
                FullPageAlert(errorContent = toErrorContent(appError), icon = invitationNotFoundIcon)
            }
            is AppError.NetworkUnAvailable -> {
                FullPageAlert(errorContent = toErrorContent(appError), icon = iconNetworkConnection)
            }
            else -> {
                FullPageAlert(errorContent = toErrorContent(appError), icon = iconCorrupted)
            }
        }
    }

    /**
     * Only NetworkUnAvailable, UnknownHost and RequestTimeOut store function and actionTitleId;
     * for any other error both arguments are ignored. The writes change the caller's AppError, so
     * the custom action stays on that object for later mappings, and passing nulls brings back the
     * defaults. The icon is always the broken-heart one, whatever toIconState would pick.
     */
    fun withAction(
        appError: AppError,
        function: (() -> Unit)?,
        @StringRes actionTitleId: Int?,
    ): FullPageAlert {
        val iconCorrupted = ContextCompat.getDrawable(resProvider.context, R.drawable.ic_baseline_heart_broken_24)
        when (appError) {
            is AppError.NetworkUnAvailable -> {
                appError.action = function
                appError.actionTitle = actionTitleId
            }
            is AppError.UnknownHost -> {
                appError.action = function
                appError.actionTitle = actionTitleId
            }
            is AppError.RequestTimeOut -> {
                appError.action = function
                appError.actionTitle = actionTitleId
            }
            else -> {}
        }
        // Must run after the writes above, because toErrorContent reads action and actionTitle
        // from the error.
        return FullPageAlert(errorContent = toErrorContent(appError), icon = iconCorrupted)
    }

    /**
     * Parses the throwable into an AppError, then converts the description's title and subtitle to
     * Strings. Any action is dropped, and isError is always true.
     */
    fun toSnackbarModel(throwable: Throwable): SnackViewModel {
        val description = toErrorContent(appErrorParser.parseError(throwable))

        return SnackViewModel(
            title = description.title.toString(),
            message = description.subtitle.toString(),
            isError = true
        )
    }


    fun toViewState(appError: AppError): SnackbarAlert {
        return SnackbarAlert(
            alertDescription = toErrorContent(appError)
        )
    }

    /**
     * Parses the throwable first, then maps it as toViewState does. Any action stays in the
     * description for the renderer.
     */
    fun throwableToViewState(throwable: Throwable): SnackbarAlert {
        return toViewState(appErrorParser.parseError(throwable))
    }

    /**
     * toSnackbarDisplay, toFullPageError and map only forward to the methods above and add no
     * logic.
     */
    fun toSnackbarDisplay(appError: AppError): SnackbarAlert = toViewState(appError)

    fun toFullPageError(appError: AppError): FullPageAlert = toIconState(appError)

    /** The full-page alert of an error (ExploreFragment's name). */
    fun map(appError: AppError): FullPageAlert = toIconState(appError)
}
