package app.voucher.details

import app.reactive.BadgeStatus

data class VoucherDetailsState(
    val isLoading: Boolean,
    val validation: VoucherValidation?,
    val translatable: VoucherTranslatable,
    val placeTitle: String,
    val placeLogo: String,
    val badgeStatus: BadgeStatus?,
    val buttonState: VoucherButtonState?
)
