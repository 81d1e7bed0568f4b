// R8 name of io.sentry.ISpan, as the Room DAO instrumentation uses it: y = startChild,
// a = setStatus, l = finish, m = setData (value, key). Wraps the real span (and is one), so Java callers keep the short names.
package io.sentry

class O_2(@JvmField val span: ISpan) : ISpan by span {
    fun y(operation: String, description: String?): O_2 = O_2(span.startChild(operation, description))
    fun a(status: SpanStatus?) = span.setStatus(status)
    fun l() = span.finish()
    fun m(value: Any, key: String) = span.setData(key, value)
}
