/*
 * Exposes the repository's paged vouchers for one status, cached in viewModelScope; each call
 * caches a separate new flow.
 */
package deals.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import vouchers.VoucherRepository

class VoucherViewModel(private val repository: VoucherRepository) : ViewModel() {

    fun vouchersByStatus(status: VoucherStatus) =
        repository
            .getVouchersByStatus(status)
            .cachedIn(this.viewModelScope)
}
