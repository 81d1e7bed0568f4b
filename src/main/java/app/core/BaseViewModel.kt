package app.core

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** ViewModel base: holds the subscriptions of the screen and disposes them when it is cleared. */
open class BaseViewModel : ViewModel() {

    val compositeDisposable: CompositeDisposable by lazy(CompositeDisposableFactory.instance::invoke)

    fun compositeDisposable(): CompositeDisposable = compositeDisposable

    fun disposables(): CompositeDisposable = compositeDisposable

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
