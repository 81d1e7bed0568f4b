package profile

/** A change of the profile screen's state, folded into [ProfileViewState] by [ProfileStateReducer]. */
sealed class StateChange

/** The name the failed load ([ErrorState]) extends. */
typealias ReportContinuation = StateChange

/** The load's start and end, shared by every profile screen. */
object SharedState {
    data object Loading : StateChange()
    data object Loaded : StateChange()

    // The names VoucherStateSupplier reads them by (the suppliers AuthRepository passes as onStart/onFinish).
    val primary: StateChange get() = Loading
    val secondary: StateChange get() = Loaded
}
