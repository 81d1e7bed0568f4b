// R8 name of io.sentry.Sentry's statics: c = getSpan (the current span, wrapped as O_2).
package io.sentry

object M0_2 {
    @JvmStatic
    fun c(): O_2? = Sentry.getSpan()?.let { it as? O_2 ?: O_2(it) }
}
