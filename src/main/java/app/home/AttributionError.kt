/*
 * Error result with a numeric code and a message, printed as Error(code=…, message=…).
 */
package app.home

data class AttributionError(val code: Int, override val message: String) : Throwable(), AttributionErrorType {
    override fun toString(): String {
        return "Error(code=$code, message=$message)"
    }
}
