// Invented name of dagger.internal.Factory as the switching providers of app/di2 take their source (get() returns Any).
package providers

typealias Factory = dagger.internal.Factory<Any>
