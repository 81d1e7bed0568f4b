package actions

import io.reactivex.functions.Consumer

/** Runs a kotlin function as an RxJava Consumer (e.g. a stream's doOnSubscribe hook). */
class ConsumerAdapter(private val block: Function1<*, *>, private val kind: Short = 0) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
