// R8 name of retrofit2.Converter (its member keeps the name convert).
package uf

typealias k_2<F, T> = retrofit2.Converter<F, T>
