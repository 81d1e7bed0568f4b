/*
 * No-argument callback that does nothing, for callers that require one.
 */
package app.voucher.details

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {

    }
}
