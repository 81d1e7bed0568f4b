// R8 name of androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle

typealias z0_2 = ViewModelProvider.Factory
