package lazylist

/** A measured lazy item: [size] packs its width in the high and its height in the low 32 bits. */
interface LazyMeasuredItem : LazyItemInfo {
    val size: Long
}
