// Invented name of dagger.internal.Provider as the switching providers of app/auth take their source.
package provider

typealias DependencyProvider = dagger.internal.Provider<Any?>
