/*
 * Adapts several function objects to Rx's Function. apply casts target to the type its kind names
 * and calls that object's invoke with the argument. The target must therefore match the kind, or
 * apply throws ClassCastException. Kind 5 and every higher kind go to SearchDispatchReference.
 */
package app.place.search

import app.privacy.BooleanIdentity
import app.privacy.ContractPrivacyUpdater as PrivacyUpdater
import app.actions.ResultMapper
import io.reactivex.functions.Function

class SearchMapFunction(val target: Any, val kind: Int) : Function<Any?, Any?> {

    override fun apply(it: Any): Any? {
        return when (kind) {
            0 -> (target as SearchFetchLambda).invoke(it)
            1 -> (target as ResultMapper).invoke(it)
            2 -> (target as ResultMapper).invoke(it)
            3 -> (target as PrivacyUpdater).invoke(it)
            4 -> (target as BooleanIdentity).invoke(it)
            5 -> (target as SearchDispatchReference).invoke(it)
            else -> (target as SearchDispatchReference).invoke(it)
        }
    }
}
