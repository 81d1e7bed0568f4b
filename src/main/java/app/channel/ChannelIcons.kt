package app.channel

import account.AccountType
import cloud.fenvatia.notifyme.R

/** The drawable of a notification channel code (an [AccountType] ordinal, as the channel list stores it). */
object ChannelIcons {
    @JvmStatic
    fun iconResOf(channel: Int): Int? = when (AccountType.values().getOrNull(channel)) {
        AccountType.APP -> R.drawable.ic_notifyme
        AccountType.EMAIL -> R.drawable.ic_email
        AccountType.SMS, AccountType.AUTOMATED_CALL -> R.drawable.ic_phone
        null -> null
    }
}
