// R8 name of dagger.internal.Provider (dagger 2.52's javax.inject.Provider subtype that factories implement).
package Ge

typealias a_2<T> = dagger.internal.Provider<T>
