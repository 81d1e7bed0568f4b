/*
 * Singleton supplier that returns a new CompositeDisposable on every invocation.
 */
package app.bootstrap

import io.reactivex.disposables.CompositeDisposable

internal object DisposableFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
