// R8 name of retrofit adapter-rxjava2's CallExecuteObservable.CallDisposable (a private class there): disposing cancels
// the call; b = whether it was disposed.
package vf

import io.reactivex.disposables.Disposable
import retrofit2.Call

class c_2(private val call: Call<*>) : Disposable {
    @Volatile
    @JvmField
    var b = false

    override fun dispose() {
        b = true
        call.cancel()
    }

    override fun isDisposed(): Boolean = b
}
