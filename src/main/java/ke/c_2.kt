// R8 name of dagger.internal.Factory.
package ke

typealias c_2<T> = dagger.internal.Factory<T>
