// R8 name of dagger-android's AndroidInjector<T> (inject = i), the members injector the app's merged classes implement.
package ie

import injector.Observer2

interface b_2<T> : Observer2 {
    fun i(instance: T)

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) = i(instance as T)
}
