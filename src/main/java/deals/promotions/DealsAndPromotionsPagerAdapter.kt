/*
 * Supplies the voucher tab pages for a DealsAndPromotionsFragment through its child fragment
 * manager and lifecycle, mapping each page position to a VoucherTab entry in the given map.
 */
package deals.promotions

import androidx.fragment.app.Fragment
import app.features.vouchers.VoucherListFragment
import app.fragment.callbacks.FragmentStateBase
import app.voucher.available.AvailableVouchersFragment
import app.voucher.list.VoucherTab
import usedvouchers.UsedVouchersFragment
import cloud.fenvatia.notifyme.profile.dealspromotion.view.DealsAndPromotionsFragment

class DealsAndPromotionsPagerAdapter(
    fragment: DealsAndPromotionsFragment,
    val fragments: HashMap<VoucherTab, Fragment>,
) : FragmentStateBase(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Positions 0, 1 and 2 map to the available, used and unavailable tabs, and a fresh fragment
     * is created when the map lacks that tab. Any other position throws NullPointerException. The
     * page count is the map size, so a two-entry map gives getItemCount 2 and only positions 0 and
     * 1.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> fragments[VoucherTab.VOUCHER_AVAILABLE] ?: AvailableVouchersFragment()
            1 -> fragments[VoucherTab.VOUCHER_USED] ?: UsedVouchersFragment()
            2 -> fragments[VoucherTab.VOUCHER_UNAVAILABLE] ?: VoucherListFragment()
            else -> throw NullPointerException()
        }
}
