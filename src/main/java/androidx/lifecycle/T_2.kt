// R8 name of androidx.lifecycle.MutableLiveData; d = getValue, i = postValue, k = setValue, e = observe.
package androidx.lifecycle

typealias T_2<T> = MutableLiveData<T>

fun <T> LiveData<T>.d(): T? = value
fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
fun <T> MutableLiveData<T>.k(value: T) = setValue(value)
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
