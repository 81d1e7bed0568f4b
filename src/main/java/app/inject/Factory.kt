// Invented name of dagger.internal.Factory as the switching providers of app/auth implement it (get() returns Any).
package app.inject

typealias Factory = dagger.internal.Factory<Any>
