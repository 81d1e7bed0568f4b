package holders

/**
 * Five captured values under one R8-merged holder, read slot by slot as UiEventCollector reads them: the indexed
 * value's handler ([first]) and challenge emitter ([second]), and the verify-channel state ([fifth]).
 */
class ActionStore(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any? = null,
    @JvmField val fourth: Any? = null,
    @JvmField val fifth: Any? = null,
)
