/*
 * Reads an optional warning code and message out of a Gson-parsed map, returning null when the
 * "warning" entry is absent or is not a map.
 */
package cloud.fenvatia.component.auth.data.remote.model.register

import com.google.gson.internal.LinkedTreeMap

class WarningResponse(private val warning: LinkedTreeMap<*, *>?) {
    data class Warning(val code: Int, val message: String)

    fun answer(): Warning? {
        val map = warning?.get("warning") as? LinkedTreeMap<*, *>
        return if (map != null) {
            // Gson stores untyped JSON numbers as Double, hence this cast before toInt.
            val code = map["code"] as Double
            val message = map["message"] as String
            Warning(code.toInt(), message)
        } else {
            null
        }
    }
}
