/*
 * Adapts many unrelated callback objects to one RxJava Consumer, so one class can be subscribed
 * wherever a Consumer of any value is needed. The constructor fixes a target object and an integer
 * kind. On each emission, accept switches on kind, casts the target to the type that kind expects,
 * and either invokes it with the value or runs a fixed side effect. Kind and target type must
 * agree: a mismatch is not caught at construction and only fails with ClassCastException when the
 * first value arrives.
 */
package app.actions

import android.Manifest
import android.os.Build
import android.os.Bundle
import app.auth2.ActionHandler
import pelnolix.ActionLambda
import pelnolix.MultiLambda
import app.permission.DataResult
import app.core.ResultWrapper
import app.install.ActionKey
import app.lambdas.UiEventLambda
import app.pdf.callbacks.ErrorLogFunction
import app.pdf.callbacks.PdfResultMapper
import app.pdf.callbacks.PdfViewerCallbacks
import app.prompt.DialogManager
import app.prompt.InfoDialogFragment
import app.selectcity.SelectCityMapper
import app.selectcity.ThrowableReporter
import app.ui.changelanguage.ChangeLanguageViewModel
import app.ui.changelanguage.LanguageLoadHandler
import app.webview.HtmlWebViewCallback
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import feed.poll.view.DialogButtonListener
import io.reactivex.functions.Consumer
import io.sentry.okhttp.h_2
import garrevio.ConfigResult
import garrevio.NearbyLocationSettingsCallback
import garrevio.ThrowableLogFunction
import place.bookmark.BookmarkFunctions

/**
 *  Generated lambda variant adapter class
 */
class ActionConsumer(private val target:Any,private val kind:Int): Consumer<Any?>{
    /**
     * Dispatch depends only on the kind fixed at construction. The emitted value is passed on as
     * it is, except in kinds 11 and 19, which cast it to Throwable.
     */
    override fun accept(t: Any?) {
        when(kind){
            0->{
                (target as ActionHandler)(t)
            }
            // Kinds 1 and 2 make the same call. Which ResultMapper step runs, such as logging or
            // wrapping in ErrorState, is decided by the instance passed as target, not by this
            // kind.
            1->{
                (target as ResultMapper)(t)
            }
            2->{
                (target as ResultMapper)(t)
            }
            3->{
                (target as LanguageLoadHandler)(t)
            }
            4->{
                (target as LanguageLoadHandler)(t)
            }
            // The emitted value is ignored. Any emission, even null, sets isLoading to a
            // ResultWrapper holding true.
            5->{
                (target as ChangeLanguageViewModel).isLoading.value = ResultWrapper(true)
            }
            6->{
                (target as LanguageLoadHandler)(t)
            }
            7->{
                val activity = target as ChangePasswordActivity
                // Any dialog held by DialogManager is dismissed first, so the new info dialog does
                // not open on top of an older one.
                DialogManager.dismissDialog()
                InfoDialogFragment().apply {
                    primaryText = 2132018479
                    secondaryText = 2132018478
                    arguments = Bundle()
                    // Button clicks are routed back to this activity through DialogButtonListener
                    // with kind 1.
                    listener = DialogButtonListener(activity, 1)
                    secondaryButtonTextRes = 2132017202
                    primaryButtonTextRes = -1
                }.show(activity.supportFragmentManager, null)
            }
            8->{
                (target as h_2)(t)
            }
            9->{
                (target as BookmarkFunctions)(t)
            }
            10->{
                with(target as GarreVioActivity) {
                    // The emitted value plays no part here. On every other API level this branch
                    // does nothing, and on these levels the answer comes back through the
                    // activity's permission result callback with request code 200.
                    if (Build.VERSION.SDK_INT in 29..30) {
                        // Android 10 and 11 only
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            200
                        )

                    }
                }
            }
            // Kind 11 casts the value to Throwable, so it fits only error streams; any other value
            // throws ClassCastException.
            11->{
                (target as ThrowableLogFunction)(t as Throwable)
            }
            // Kinds 12 to 15 all forward to an ActionKey, and only the target instance supplied
            // tells them apart.
            12->{
                (target as ActionKey)(t)
            }
            13->{
                (target as ActionKey)(t)
            }
            14->{
                (target as ActionKey)(t)
            }
            15->{
                (target as ActionKey)(t)
            }
            16->{
                (target as NearbyLocationSettingsCallback)(t)
            }
            17->{
                (target as ActionLambda)(t)
            }
            18->{
                target as SelectCityMapper
                t as ConfigResult?
            }
            19->{
                (target as ThrowableReporter)(t as Throwable)
            }
            20->{
                (target as HtmlWebViewCallback)(t)
            }
            21->{
                (target as HtmlWebViewCallback)(t)
            }
            22->{
                (target as h_2)(t)
            }
            23->{
                (target as MultiLambda)(t)
            }
            24->{
                (target as PdfViewerCallbacks)(t)
            }
            25->{
                (target as ErrorLogFunction)(t)
            }
            26->{
                (target as UiEventLambda)(t)
            }
            27->{
                (target as PdfViewerCallbacks)(t)
            }
            28->{
                (target as PdfResultMapper)(t)
            }
            else    ->{
                target as PdfResultMapper
                t as DataResult?
            }
        }
    }
}
