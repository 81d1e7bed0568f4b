/*
 * Row holder for used vouchers, with all its behaviour inherited from BaseViewHolder.
 */
package app.voucher.list

import android.view.View
import app.delegate.BaseViewHolder

class UsedVoucherViewHolder(itemView: View) : BaseViewHolder(itemView)
