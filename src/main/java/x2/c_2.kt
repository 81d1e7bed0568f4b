// R8 name of androidx.lifecycle.viewmodel.CreationExtras.
package x2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
