/*
 * Click listeners for the welcome popup. One opens a confirm sheet whose action dismisses the
 * popup; the other dismisses the popup and opens the subscriptions screen. The two invoke
 * overloads differ only in argument order, and that order selects the listener.
 */
package app.main

import android.os.Bundle
import android.view.View
import app.placedetails.PreferredAction
import app.placedetails.PreferredActionsSheet
import app.placedetails.SubscriptionAction
import androidx.appcompat.app.AlertDialog
import cloud.fenvatia.notifyme.base.navigation.to.Subscriptions
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity

object SubscriptionsClickListener {

    fun onUnsubscribeClick(activity: MainNavigationActivity, ok: Pair<AlertDialog, View>?) =
        View.OnClickListener {

            val dialog = ok?.first
            // The sheet offers a single Confirm action: choosing it dismisses the popup, while
            // cancelling leaves the popup open. showNow adds the sheet synchronously.
            PreferredActionsSheet(
                itemListFeed = listOf(PreferredAction(SubscriptionAction.Confirm)),
                onActionClick = { action, sheet ->
                    dialog?.dismiss()
                },
                onCancelClick = {

                }
            ).apply { arguments = Bundle() }
                .showNow(activity.supportFragmentManager, null)
        }

    // The welcome popup's buttons build their listeners as SubscriptionsClickListener(activity, popup) and (popup, activity).
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(activity: MainNavigationActivity, ok: Pair<*, *>?) = onUnsubscribeClick(activity, ok as Pair<AlertDialog, View>?)

    /**
     * Generics are erased, so this cast does not check the pair's element types. They are checked
     * only where the first element is read as a dialog.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(ok: Pair<*, *>?, activity: MainNavigationActivity) = onSubscriptionsClick(ok as Pair<AlertDialog, View>?, activity)

    fun onSubscriptionsClick(ok: Pair<AlertDialog, View>?, activity: MainNavigationActivity) =
        View.OnClickListener {

            ok?.first?.dismiss()
            Subscriptions.navigate(activity)
        }
}
