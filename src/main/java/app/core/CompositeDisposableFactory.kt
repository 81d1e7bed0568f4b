/*
 * Supplies a new, empty CompositeDisposable on each call, through one shared instance usable as a
 * zero-argument function.
 */
package app.core

import io.reactivex.disposables.CompositeDisposable
import kotlin.Function0

class CompositeDisposableFactory : Function0<CompositeDisposable> {

  companion object {
    val instance = CompositeDisposableFactory()
  }

  override fun invoke(): CompositeDisposable = CompositeDisposable()
}
