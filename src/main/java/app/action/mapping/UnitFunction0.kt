/*
 * A single shared no-argument function that does nothing, usable as an empty callback.
 */
package app.action.mapping

import kotlin.Function0

internal object UnitFunction0 : Function0<Unit> {
  override fun invoke() {
  }
}
