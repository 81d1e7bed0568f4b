// Invented name of dagger.internal.Factory as the switching providers of app/auth implement it.
package factory

typealias DependencyFactory = dagger.internal.Factory<Any?>
