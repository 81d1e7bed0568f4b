/*
 * Each call resolves the lazily provided owner and returns either its ViewModelStore or its
 * default creation extras, depending on caseIndex.
 */
package forgotpassword

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Even cases return the owner's ViewModelStore, odd cases its default creation extras.
class ViewModelOwnerLambda(
    @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when(caseIndex) {
            // Only the listed even indices return the store. An even index above 16, such as 18,
            // falls to the extras branch. An owner without a default factory yields
            // CreationExtras.Empty.
            0, 2, 4, 6, 8, 10, 12, 14, 16 -> ownerLazy.value.viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
