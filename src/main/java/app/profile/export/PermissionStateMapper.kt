/*
 * Maps permission values into StoragePermissionResult by index: 0 turns a PermissionResult into
 * Granted, Pending when a rationale should be shown, or Denied carrying the permission name; 2
 * unwraps a ResultState, EmptyEntry becoming Pending and a SuccessState yielding its value. The
 * private constructor leaves the companion's three instances as the only ones.
 */
package app.profile.export

import result.EmptyEntry
import result.ResultState
import result.SuccessState
import app.permissions.PermissionResult
import permission.StoragePermissionResult as DataResult

class PermissionStateMapper private constructor(value: Int) : (Any?) -> Any? {

    private val index: Int = value

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                return (p1 as PermissionResult).run {
                    if (isGranted) {
                        DataResult.Granted
                    } else {
                        if (shouldShowRationale) {
                            DataResult.Pending
                        } else {
                            DataResult.Denied(name)
                        }
                    }
                }
            }
            // The cast checks the input type, and the empty block makes the result Unit.
            1 -> {
                return (p1 as DataResult).run {
                }
            }
            else -> {
                return (p1 as ResultState<*>).run {
                    when (this) {
                        // Being a when expression, it compiles only because these branches cover
                        // every ResultState case.
                        EmptyEntry -> DataResult.Pending
                        is SuccessState<*> -> value as DataResult
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val permissionMapper = PermissionStateMapper(0)
        @JvmStatic
        val unitMapper = PermissionStateMapper(1)
        @JvmStatic
        val resultMapper = PermissionStateMapper(2)
    }
}
