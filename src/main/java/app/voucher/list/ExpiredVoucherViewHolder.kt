/*
 * Row holder for expired vouchers, with all its behaviour inherited from BaseViewHolder.
 */
package app.voucher.list

import android.view.View
import app.delegate.BaseViewHolder

class ExpiredVoucherViewHolder(itemView: View) : BaseViewHolder(itemView)
