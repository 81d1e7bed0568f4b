/*
 * Applies the same index dispatch to `HTMLWebViewActivity`. Index 0 takes the content of a
 * `WebContentResponse` and posts work built from it onto the activity's handler. Index 1 logs a
 * `Throwable` and shows it in the full-page alert view. Any other index reads `value` as a string
 * resource id and sets it as the appbar title.
 */
package app.webview

import cloud.fenvatia.notifyme.api.model.WebContentResponse
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import cloud.fenvatia.notifyme.features.main.setting.webviews.HTMLWebViewActivity
import kotlin.jvm.internal.Lambda
import logging.Logger

class HtmlWebViewCallback(
    val activity: HTMLWebViewActivity, val index: Int
) : Function1<Any?, Any>, Lambda<Any>(1) {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val content = (value as WebContentResponse).data.content
                // Posting defers the work to the handler's queue instead of running it inside this
                // callback.
                activity.handler.post(io.sentry.cache.e_2(7, activity, content))
            }

            1 -> {
                val error: Throwable = value as Throwable
                Logger.log(
                    "error: ${error}"
                )
                val errorPresenter = activity.errorViewMapper
                val alertView = activity.binding.headerView as FullpageAlertView
                // The two trailing arguments are passed as null.
                errorPresenter.showError(error, alertView, null, null)
            }

            else -> {
                // Going through `Number` accepts any boxed numeric type; for example, a `Long` of
                // 5 becomes the `Int` 5.
                val it: Int = (value as Number).toInt()
                (activity.binding.contentView as NotifyMeAppbar).setTitle(
                    activity.resourceProvider.getString(
                        it
                    )
                )
            }
        }
        return Unit
    }
}
