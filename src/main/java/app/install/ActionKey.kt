// What some R8-merged callers cast to before invoking it: the bound function references of FunctionRefAdapter,
// seen through the one-argument function type it implements.
package app.install

typealias ActionKey = (Any?) -> Any?
