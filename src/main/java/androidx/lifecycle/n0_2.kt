// One of R8's merged classes that landed in androidx.lifecycle; kind 3 is the pandemic DB mapper that
// PandemicRepository takes (it maps nothing the repository calls yet).
package androidx.lifecycle

class n0_2(@JvmField val kind: Int)
