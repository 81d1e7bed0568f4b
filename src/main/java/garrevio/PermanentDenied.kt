/*
 * A ConfigResult case that carries one permission name as its payload.
 */
package garrevio

data class PermanentDenied(val permissionName: String) : ConfigResult()
