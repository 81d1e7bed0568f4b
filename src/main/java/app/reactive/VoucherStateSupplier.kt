package app.reactive

import profile.SharedState

/**
 * Supplies one of the two shared voucher states, selected by [kind]:
 * [primaryState] returns [SharedState.primary], [secondaryState] returns [SharedState.secondary].
 */
class VoucherStateSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return SharedState.primary
        }
        return SharedState.secondary
    }

    companion object {
        val primaryState = VoucherStateSupplier(0)
        val secondaryState = VoucherStateSupplier(1)
    }
}
