/*
 * Callbacks for SubscriptionsActivity, chosen by index. Index 0 takes a loaded subscription and
 * opens a MuteSettingsSheet listing actions for it. Index 1 dismisses the loading dialog, and any
 * other index shows a SnackViewModel as a snackbar. The sheet gets an ActionLambda and an
 * ActionHandler built with the activity and the subscription, plus DISMISS_DIALOG.
 */
package app.place.search

import android.os.Bundle
import app.common.SnackViewModel
import app.core.ResultWrapper
import app.domain.NotificationSubscription
import app.explore.handlers.ActionHandler
import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import dialogs.showSnack as showSnackbar
import app.ui.actions2.ActionLambda
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity

class SubscriptionsActivityHandler(private val activity: SubscriptionsActivity, private val i: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (i) {
            0 -> {
                val wrapper = value as (ResultWrapper<*>)
                val domain: NotificationSubscription? = wrapper.content() as NotificationSubscription?
                domain.let {
                    // A wrapper without content opens no sheet.
                    if (it == null) {
                        return@let
                    }
                    with(activity) {
                        val control = resourceProvider
                        val mu: MutableList<PromptItem> = mutableListOf()
                        // The mute row appears only for an unmuted subscription, and its
                        // persistent flag follows canMute.
                        if (!it.isMuted) {
                            mu.add(
                                PromptItem(
                                    R.drawable.ic_making_tea_cup_carry_2,
                                    control.getString2(R.string.mute_notification),
                                    control.getString2(R.string.mute_settings_desc),
                                    ActionType.MUTE,
                                    persistent = it.canMute
                                )
                            )
                        }
                        // Turn-off is always offered and is persistent when the subscription is
                        // muted. For example, a muted subscription gets two rows, turn-off then
                        // preferred channel, while an unmuted one gets three with mute first.
                        val turnOff = PromptItem(
                            R.drawable.ic_icon_notifications_off,
                            control.getString2(R.string.turn_off_notification),
                            control.getString2(R.string.turn_off_notification_desc),
                            ActionType.TURN_OFF,
                            persistent = it.isMuted
                        )
                        mu.add(turnOff)
                        // The channel row carries the subscription's iconRes as badgeCount, which
                        // may be null.
                        val pri = PromptItem(
                            R.drawable.ic_icon_chat,
                            control.getString2(R.string.preferred_notification_channel),
                            control.getString2(R.string.preferred_notification_channel_desc),
                            ActionType.PREFERRED_CHANNEL,
                            badgeCount = it.iconRes
                        )
                        mu.add(pri)
                        val instance: MuteSettingsSheet =
                            MuteSettingsSheet(
                                mu, resourceProvider, true, ActionLambda(14, this, it),
                                SubscriptionActionMapper.DISMISS_DIALOG, ActionHandler(14, this, it)
                            )
                        instance.setArguments(Bundle())
                        // showNow commits at once, so the sheet is attached when this call
                        // returns; no tag is given.
                        instance.showNow(
                            activity.supportFragmentManager,
                            null
                        )
                    }
                }
            }
            1 -> {
                with(activity) {
                    // Does nothing when there is no loading dialog.
                    loadingDialog?.dismiss()
                }
            }
            else -> {
                val vm = value as (SnackViewModel)
                // Any other value type fails this cast.
                showSnackbar(activity, vm)
            }
        }
    }
}
