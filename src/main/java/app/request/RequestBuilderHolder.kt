/*
 * Wraps one RequestBuilder and exposes it as a field and as a property.
 */
package app.request

import app.filter3.RequestBuilder

class RequestBuilderHolder(@JvmField val requestBuilder: RequestBuilder) {
    val categoryConverter: RequestBuilder get() = requestBuilder
}
