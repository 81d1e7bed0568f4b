// com.squareup.moshi.Moshi.Builder in its R8 form: the first commit fills the factory list b itself, inserting at
// position a (the builder's lastOffset), and hands the builder to ee.D_2 (the Moshi constructor).
package Bd

@Suppress("UNUSED_PARAMETER")
class d_2(kind: Int, marker: Byte) {
    @JvmField val b: MutableList<Any?> = ArrayList()
    @JvmField var a: Int = 0
}
