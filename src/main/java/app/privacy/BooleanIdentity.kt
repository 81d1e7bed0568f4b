/*
 * A singleton function returning its argument unchanged; INSTANCE is the object itself.
 */
package app.privacy

object BooleanIdentity : (Any?) -> Any? {
    val INSTANCE: BooleanIdentity get() = this
    override fun invoke(it: Any?): Any? = it
}
