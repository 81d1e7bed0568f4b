/*
 * Supplies the diff checks for VoucherAdapter. Both compare entries with equals, so an entry whose
 * fields differ is never seen as the same item with changed contents.
 */
package app.voucher.list

import app.delegate.DiffCallback
import cloud.fenvatia.notifyme.api.model.DealsAndPromotions

class VoucherDiffCallback : DiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DealsAndPromotions) == (newItem as DealsAndPromotions)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DealsAndPromotions) == (newItem as DealsAndPromotions)
    }

    companion object {

        @JvmField
        val instance: VoucherDiffCallback = VoucherDiffCallback()
    }
}
