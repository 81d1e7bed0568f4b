/*
 * Wraps a bound reference to an alert error mapper as a one-argument function. An integer kind,
 * fixed at construction, picks which of two calls it makes.
 */
package app.pelnolix.ui

import alerts.AlertErrorMapper
import alerts.DbUtil
import kotlin.Function1
import kotlin.jvm.internal.AdaptedFunctionReference
import deletion.DeleteResult

public class AdaptedCallbackReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
  kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
  private val kind: Int

  init {
    this.kind = kind
  }

  // Forwards the argument to the bound receiver, selected by [kind].
  override fun invoke(p1: Any?): Any? = run {
    when (kind) {
      // Kind 0 hands a DeleteResult to DbUtil.handleResult. Any other kind maps a Throwable to an
      // error view state, and an argument of the wrong type throws ClassCastException.
      0 -> {
        DbUtil.handleResult(receiver as AlertErrorMapper, p1 as DeleteResult)
      }
      else -> {
        (receiver as AlertErrorMapper).toErrorViewState(p1 as Throwable)
      }
    }
  }
}
