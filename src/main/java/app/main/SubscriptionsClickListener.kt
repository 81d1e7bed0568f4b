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

    fun onSubscriptionsClick(ok: Pair<AlertDialog, View>?, activity: MainNavigationActivity) =
        View.OnClickListener {

            ok?.first?.dismiss()
            Subscriptions.navigate(activity)
        }
}
