package lazylist

/** An item of a lazy list or grid as its layout measured it. */
interface LazyItemInfo
