// androidx.databinding.DataBindingComponent under an invented name (an interface, not a typealias: Java bindings import it).
package placeCacheProvider

interface BindingComponent : androidx.databinding.DataBindingComponent
