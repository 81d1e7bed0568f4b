package app.voucher.details

/** What the voucher details screen sends to VoucherStateHandler through VoucherDetailsViewModel.events. */
sealed interface VoucherDetailsAction {
    companion object {
        /** The translation toggle: shows the original text or the translation. */
        @JvmField
        val ActionSourceActual = VoucherSpecialEvent.ToggleTranslation
    }
}

/** The actions without data. */
enum class VoucherSpecialEvent : VoucherDetailsAction { NoVoucher, ToggleTranslation }

/** The names VoucherStateHandler and VoucherDetailsActivity use. */
typealias VoucherEvent = VoucherDetailsAction
typealias InitEvent = Init
