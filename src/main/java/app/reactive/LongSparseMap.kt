// R8 name of the merged one-argument mapper lambdas that MappingFunction's kind 5 takes (AuthRepository hands it
// FilterLambdas.castInstance, the relay of the filter screen's action class): any (Any?) -> Any?.
package app.reactive

typealias LongSparseMap = (Any?) -> Any?
