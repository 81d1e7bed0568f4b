/*
 * Hosts three voucher lists (available, used, unavailable) in a tabbed pager. The child fragments
 * are created once per fragment instance and handed, keyed by VoucherStatus, to a fresh
 * DealsAndPromotionsPagerAdapter each time the view is built. A TabLayoutMediator then links the
 * tab row to the pager. The binding lives only between onCreateView and onDestroyView.
 */
package cloud.fenvatia.notifyme.profile.dealspromotion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.voucher.list2.VoucherListFragment
import app.ui.base2.LocalizedMenuFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import deals.promotions.DealsAndPromotionsPagerAdapter
import app.features.vouchers.VoucherListFragment as UnavailableVouchersFragment
import usedvouchers.UsedVouchersFragment
import app.ui.binding.SearchBarBinding
import app.voucher.list.VoucherStatus
import cloud.fenvatia.notifyme.R

class DealsAndPromotionsFragment : LocalizedMenuFragment() {

  var binding: SearchBarBinding? = null
  val availableFragment = VoucherListFragment()
  val usedFragment = UsedVouchersFragment()
  val unavailableFragment = UnavailableVouchersFragment()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SearchBarBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Dropped so no view is held past destruction, which is why the code here reads it through
    // safe calls.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val fragments = hashMapOf<VoucherStatus, Fragment>(
      VoucherStatus.VOUCHER_AVAILABLE to availableFragment,
      VoucherStatus.VOUCHER_USED to usedFragment,
      VoucherStatus.VOUCHER_UNAVAILABLE to unavailableFragment
    )
    val dealsAndPromotionsPagerAdapter =
      DealsAndPromotionsPagerAdapter(fragment = this, fragments)
    (binding?.clearButton as ViewPager2?)?.adapter = dealsAndPromotionsPagerAdapter
    (binding?.clearButton as ViewPager2?)?.isUserInputEnabled = false
    binding?.run {
      TabLayoutMediator(searchInput as TabLayout, clearButton as ViewPager2) { tab, position ->
        tab.setText(listOf(R.string.voucher_tab_available, R.string.voucher_tab_used, R.string.voucher_tab_unavailable)[position])
      }.attach()
    }
  }
}
