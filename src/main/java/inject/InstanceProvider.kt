// Invented name of dagger.internal.Provider<T>.
package inject

typealias InstanceProvider<T> = dagger.internal.Provider<T>
