package app.predicate

import io.reactivex.functions.Predicate

/** An Rx [Predicate] over a Kotlin one ([kind] 3: SearchFetchLambda's FetchResultFilter). */
class RxPredicate(private val predicate: (Any?) -> Boolean, private val kind: Int) : Predicate<Any?> {
    override fun test(t: Any): Boolean = predicate(t)
}
