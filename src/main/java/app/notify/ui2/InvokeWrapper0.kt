package app.notify.ui2

/**
 * Lambda that invokes a captured block and then returns a constant: `true` when [kind] is 1,
 * otherwise Unit.
 */
class InvokeWrapper0(
    val block: () -> Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        block()
        return if (kind == 1) true else Unit
    }
}
