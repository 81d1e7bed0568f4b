// R8 name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias G_2 = LifecycleOwner
