package bindingutils

// androidx.viewbinding.ViewBindings (viewbinding): findChildViewById.
typealias ViewLookup = androidx.viewbinding.ViewBindings
