// R8 name of io.sentry.Sentry.OptionsConfiguration (b = configure).
package io.sentry

fun interface L0_2<T : SentryOptions> : Sentry.OptionsConfiguration<T> {
    fun b(options: T)

    override fun configure(options: T) = b(options)
}
