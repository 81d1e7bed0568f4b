// R8 name of androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle

typealias p_2 = HasDefaultViewModelProviderFactory
