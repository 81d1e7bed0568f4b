package surrogates

/** Stands for kotlinx.coroutines' internal NULL symbol: what a producer sends in place of a null value. */
object NullSurrogate {
    @JvmField val marker: Any = Any()
}
