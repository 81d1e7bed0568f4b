// com.squareup.moshi.JsonAdapter under the R8 name the first commit uses.
package ee

typealias l<T> = com.squareup.moshi.JsonAdapter<T>
