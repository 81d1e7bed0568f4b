// R8 name of io.sentry.SpanId.
package io.sentry

typealias K1_2 = SpanId
