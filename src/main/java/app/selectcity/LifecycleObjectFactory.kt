/*
 * Each invoke creates a new CompositeDisposable for kind 0, or a new MutableLiveData for any other
 * kind. The companion keeps one instance per kind.
 */
package app.selectcity

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class LifecycleObjectFactory(private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> CompositeDisposable()
			else -> MutableLiveData<Any?>()
		}
	}

	companion object {
		val disposableInstance = LifecycleObjectFactory(0)
		val liveDataInstance = LifecycleObjectFactory(1)
	}
}
