// Invented name of dagger.internal.Provider<T>.
package inject

typealias ValueProvider<T> = dagger.internal.Provider<T>
