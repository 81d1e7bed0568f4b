// The reducer lambda ((state, change) -> new state, e.g. app.functions.MultiLambda 2) that login.ActionDispatcher
// adapts to RxJava's BiFunction for a scan.
package state

typealias StateReducer = (Any?, Any?) -> Any?
