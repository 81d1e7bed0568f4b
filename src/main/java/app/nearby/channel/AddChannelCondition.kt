package app.nearby.channel

import account.AccountType
import android.util.Patterns

/**
 * The derived conditions of the add-channel form (AddChannelViewModel), R8-merged: [kind] 0 the contact fits the picked
 * account type, 1 the form is valid, 2 a contact was typed, 3 the form is complete, 4 the channel limit is reached,
 * 5 the form can be submitted.
 */
class AddChannelCondition(@JvmField val form: AddChannelViewModel, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> {
            val contact = contact()
            if (form.accountTypeOrdinal == AccountType.EMAIL.ordinal) Patterns.EMAIL_ADDRESS.matcher(contact).matches()
            else contact.count { it.isDigit() } >= 6 && contact.all { it.isDigit() || it in "+-() " }
        }
        1 -> condition(2) && condition(0)
        2 -> contact().isNotEmpty()
        3 -> condition(1) && !form.isLoading
        4 -> (form.`channelCount$delegate`.value as Int) >= MAX_CHANNELS
        else -> condition(3) && !condition(4)
    }

    private fun contact() = (form.`channelName$delegate`.value as String).trim()

    private fun condition(kind: Int) = AddChannelCondition(form, kind).invoke()

    companion object {
        const val MAX_CHANNELS = 5
    }
}
