/*
 * Writes each session id it receives, null included, into a shared reference that a
 * SessionCancellable can read.
 */
package app.install

import kotlin.jvm.internal.Ref

class SessionIdSetter(private val sessionIdRef: Ref.ObjectRef<Int?>) : (Int?) -> Unit{
    override fun invoke(p1: Int?) {
        sessionIdRef.element = p1
    }
}
