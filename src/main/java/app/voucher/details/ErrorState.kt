/*
 * A screen error made of string resource ids; the no-argument form has no title and the
 * unknown-error body.
 */
package app.voucher.details

import androidx.annotation.StringRes
import cloud.fenvatia.notifyme.R

data class ErrorState(
    @StringRes val title: Int?,
    @StringRes val body: Int
) : ConversationViewState {
    constructor() : this(
        null,
        R.string.exception_unknown_message
    )

    override fun toString(): String = "Error(title=$title, body=$body)"
}
