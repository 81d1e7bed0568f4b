package app.voucher.details

/** The voucher text shown (VoucherTranslatable.content): none, or a [VoucherContent]. */
sealed interface VoucherContentType

/** Neither title nor body to show. */
object EmptyVoucherContent : VoucherContentType

/** Whether the shown text is translated and what the toggle offers. */
enum class TranslateMode { NoTranslation, TapToShowOrignal, TapToShowTranslation }

/** The save-for-later button: offered, already saved, or hidden. */
enum class SaveForLaterState {
    Active, Saved, Hidden;

    companion object {
        /** The name VoucherStateHandler uses for [Hidden]. */
        @JvmField
        val Invisible = Hidden
    }
}

/** The outcome of saving the voucher for later (VoucherDetailsViewModel.resultState). */
interface ConversationViewState

/** Saving for later went through (the screen hides the button and says so). */
enum class VoucherDetailsResult : ConversationViewState { ProgressDone }
