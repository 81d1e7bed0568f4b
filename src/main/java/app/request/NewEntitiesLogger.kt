/*
 * Logs received lists, usable as a Kotlin function or as an RxJava consumer.
 */
package app.request

import yf.Logger

object NewEntitiesLogger : Function1<List<*>, Unit>, io.reactivex.functions.Consumer<Any?> {
    /**
     * The value must be a List; the cast sends it on to invoke.
     */
    override fun accept(t: Any?) = invoke(t as List<*>)
    override fun invoke(data: List<*>) {
        Logger.log("new entities: $data")
    }
}
