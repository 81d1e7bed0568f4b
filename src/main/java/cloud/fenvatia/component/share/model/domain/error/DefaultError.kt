/*
 * Closed set of error kinds, all subclasses of Error, so a when over DefaultError can cover every
 * case without an else branch.
 */
package cloud.fenvatia.component.share.model.domain.error

sealed class DefaultError(override val message: String = "", val code: Int? = null) : Error(message) {
    class HttpClientError(message: String, code: Int) : DefaultError(message, code)
    class HttpServerError(message: String, code: Int) : DefaultError(message, code)
    class GeneralApiError(message: String, code: Int) : DefaultError(message, code)
    /**
     * Object variants keep the defaults of an empty message and a null code.
     */
    object NetworkError : DefaultError()
    object EmptyBodyError : DefaultError()
    object UnknownError : DefaultError()
}
