/*
 * Suppliers selected by index: 0 builds a new CompositeDisposable, 2 builds an ExportMenuProvider
 * whose export action is defaultFactory, and 1 or any other index returns Unit, so that default
 * action just yields Unit.
 */
package app.profile.export

import io.reactivex.disposables.CompositeDisposable

class ProviderLambda private constructor(value: Int) : () -> Any? {

    private val index: Int = value

    override fun invoke(): Any? {
        when (index) {
            0 -> return CompositeDisposable()
            1 -> return Unit
            2 -> return ExportMenuProvider().apply { exportAction = defaultFactory }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        val disposableFactory = ProviderLambda(0)
        @JvmStatic
        val unitFactory = ProviderLambda(1)
        @JvmStatic
        val menuFactory = ProviderLambda(2)
        @JvmStatic
        val defaultFactory = ProviderLambda(3)
    }
}
