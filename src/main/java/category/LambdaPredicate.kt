/*
 * Adapts a Kotlin function into an RxJava Predicate, using its result as the Boolean that decides
 * whether an item passes.
 */
package category

import io.reactivex.functions.Predicate

class LambdaPredicate : Predicate<Any> {

    private var kind: Int = 0
    private var function: Function1<*, *>? = null

    /** Kind 3 (Compose's DrawResult): the draw block CacheDrawScope records. */
    @JvmField var block: Any? = null

    constructor() {
        this.kind = 3
    }

    /**
     * CategoryViewModel uses this constructor with kind 0 and a selector that returns a Boolean
     * for the relay map.
     */
    constructor(kind: Int, function: Function1<*, *>) {
        this.kind = kind
        this.function = function
    }

    override fun test(t: Any): Boolean {
        return (function as Function1<Any, Boolean>).invoke(t)
    }
}
