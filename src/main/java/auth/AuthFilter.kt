// The predicate lambda (a Kotlin (Any?) -> Boolean) that login.ActionDispatcher 15 adapts to RxJava's Predicate.
package auth

typealias AuthFilter = (Any?) -> Any?
