package predicates

// R8's merged TaggedDelegate as HomeFilterViewModel names its rx Predicate over a Kotlin function.
typealias FunctionPredicate = app.delegate.TaggedDelegate
