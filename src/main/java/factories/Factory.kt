// Invented name of dagger.internal.Factory as the switching providers of app/di2 implement it (get() returns Any).
package factories

typealias Factory = dagger.internal.Factory<Any>
