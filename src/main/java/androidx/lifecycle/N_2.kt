// R8 name of androidx.lifecycle.LiveData.
package androidx.lifecycle

typealias N_2<T> = LiveData<T>
