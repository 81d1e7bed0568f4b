// R8 name of androidx.fragment.app.Fragment.
package androidx.fragment.app

typealias K_2 = Fragment
