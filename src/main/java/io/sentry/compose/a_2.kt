// App classes that R8 merged under the Sentry name io.sentry.compose.a_2: two mutable slots, a and b. io.sentry.U0_2
// builds it empty and fills both (its pair holder); DispatchConsumer and pelnolix.MultiLambda (kind 10) read a DAO
// from slot b; the push handler's metric sender and the socket service's interactor are typed by it. Its suspend
// member i (which ComposeContinuation in app/notification2 re-enters) has no body anywhere in the tree and is not written.
package io.sentry.compose

class a_2 @JvmOverloads constructor(@JvmField var a: Any? = null, @JvmField var b: Any? = null)
