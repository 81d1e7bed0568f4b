// R8 name of androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias x0_2 = ViewModel
