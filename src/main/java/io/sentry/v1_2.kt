// R8 name of io.sentry.SentryOptions.
package io.sentry

typealias v1_2 = SentryOptions
