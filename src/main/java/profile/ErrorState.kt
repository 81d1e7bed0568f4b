/*
 * Carries a failure as a ReportContinuation, printed as Error(error=…).
 */
package profile

data class ErrorState(val error: Throwable) : ReportContinuation() {

    override fun toString(): String = "Error(error=$error)"
}
