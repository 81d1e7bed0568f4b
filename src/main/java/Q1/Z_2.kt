// R8 name of the library interface that R8 merged app.ui.ComposeHelpers into (two no-argument callbacks, a and b);
// the served jars hold no class of that shape under a name the tree uses, and nothing else implements or calls it.
package Q1

interface Z_2 {
    fun a()
    fun b()
}
