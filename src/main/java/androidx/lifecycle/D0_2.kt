// R8 name of androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias D0_2 = ViewModelStoreOwner
