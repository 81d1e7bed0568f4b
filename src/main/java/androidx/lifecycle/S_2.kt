// R8 name of androidx.lifecycle.MediatorLiveData (its sources' values are set on it with k = setValue, see T_2.kt).
package androidx.lifecycle

typealias S_2 = MediatorLiveData<Any?>
