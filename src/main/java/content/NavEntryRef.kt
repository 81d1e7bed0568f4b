package content

// The comparator type R8 gave to kotlin.collections' sortWith facade (R8ArraysKt.y): the stdlib takes any Comparator.
typealias NavEntryRef = java.util.Comparator<Any?>
