// Invented name of dagger.internal.Factory<T>.
package factory

typealias InstanceFactory<T> = dagger.internal.Factory<T>
