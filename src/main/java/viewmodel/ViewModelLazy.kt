// Invented name of androidx.lifecycle.ViewModelLazy (a fragment's "by viewModels()" holder), as the untyped lowered
// callers cast to it.
package viewmodel

typealias ViewModelLazy = androidx.lifecycle.ViewModelLazy<*>
