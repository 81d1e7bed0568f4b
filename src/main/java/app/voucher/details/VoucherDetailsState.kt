/*
 * Holds what the voucher details screen shows: loading flag, validation, translatable content,
 * place title and logo, badge and button.
 */
package app.voucher.details

import app.voucher.status.BadgeStatus

data class VoucherDetailsState(
    val isLoading: Boolean,
    val validation: VoucherValidation? = null,
    val translatable: VoucherTranslatable,
    val placeTitle: String,
    val placeLogo: String?,
    val badgeStatus: BadgeStatus?,
    val buttonState: VoucherButtonState?,
    val imageUrl: String = ""
)
