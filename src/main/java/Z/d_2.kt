// R8 name of a material3 tokens object (package androidx.compose.material3.tokens): `a` is its instance, which the
// theme (AppTheme2) reads only so that the class is initialised with it.
package Z

object d_2 {
    @JvmField val a: Any = this
}
