// androidx.databinding.DataBindingComponent: the data binding compiler generates it into the app (the runtime only
// references it); the app has no instance binding adapters, so it is empty, as generated then.
package androidx.databinding

interface DataBindingComponent
