/*
 * Maps loosely typed Rx values by mode. It logs errors, turns permission results or result states
 * into permission outcomes, or discards the input as Unit.
 */
package app.pdf.callbacks

import app.logging.Logger
import app.permission.DataResult
import app.permission.PermissionDenied
import app.permission.PermissionGranted
import app.permission.PermissionRationale
import result.EmptyEntry
import app.result.ResultState
import app.result.SuccessState
import app.rxpermission.PermissionResult

class PdfResultMapper(private val mode: Int) : (Any?) -> Any? {
    /**
     * One shared instance per mode; any mode other than 0, 1 or 2 behaves like RESULT_MAPPER.
     */
    companion object {
        val LOG_ERROR = PdfResultMapper(0)
        val PERMISSION_MAPPER = PdfResultMapper(1)
        val UNIT_SINK = PdfResultMapper(2)
        val RESULT_MAPPER = PdfResultMapper(3)
    }

    override fun invoke(it: Any?): Any? {
        return when (mode) {
            0 -> {
                Logger.error("default error handler: $it")
                Unit
            }

            // Granted is checked before denied; anything else becomes a rationale carrying the
            // permission name.
            1 -> (it as PermissionResult).let { result: PermissionResult ->
                when {
                    result.isGranted -> PermissionGranted
                    result.isDenied -> PermissionDenied
                    else -> PermissionRationale(result.name)
                }
            }

            2 -> Unit
            else -> (it as ResultState).let { state ->
                when (state) {
                    is SuccessState<*> -> state.data as DataResult
                    // An empty entry counts as denied, and a success state's data must itself be a
                    // DataResult.
                    EmptyEntry -> PermissionDenied
                }
            }
        }
    }
}
