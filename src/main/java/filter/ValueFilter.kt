// The predicate lambda (a Kotlin (Any?) -> Boolean, e.g. app.animation.DispatchLambda 2) that login.ActionDispatcher
// 19 and 27 adapt to RxJava's Predicate (IntentPresenter's takeWhile).
package filter

typealias ValueFilter = (Any?) -> Any?
