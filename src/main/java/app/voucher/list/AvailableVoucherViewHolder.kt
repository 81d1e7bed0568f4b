/*
 * Holder for the row layout that VoucherAdapter inflates for view type 1.
 */
package app.voucher.list

import android.view.View
import app.delegate.BaseViewHolder

class AvailableVoucherViewHolder(itemView: View) : BaseViewHolder(itemView)
