package fetch

/** Starts a fetch ([fetch]: the function a trigger hands on); kind 1 ignores the value it gets. */
class FetchAction(private val fetch: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (fetch as () -> Any?).invoke()
}
