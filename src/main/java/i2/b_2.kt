// androidx.databinding.DataBindingComponent under its R8 name (an interface, not a typealias: Java bindings import it).
package i2

interface b_2 : androidx.databinding.DataBindingComponent
