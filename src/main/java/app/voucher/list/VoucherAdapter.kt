/*
 * Binds deal-and-promotion entries into one of three voucher row layouts. The layout is picked for
 * the whole list by the voucherStatus given at construction, not per item. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder casts the holder back to the matching
 * class. It then fills in the place name, logo, title, code and a status-specific date line. Rows
 * of the available layout also get two click targets, whose handlers are read from
 * leftClickListener and rightClickListener at bind time.
 */
package app.voucher.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.DateTimeDefaults
import app.common.ImageHelper
import app.delegate.BaseViewHolder
import app.feed.click.LocalizedStrings
import app.ui.actions3.ActionClickListener
import app.voucher.list2.VoucherListHandler
import app.voucher2.VoucherDto
import cloud.fenvatia.notifyme.api.model.DealsAndPromotions
import dates.DateFormatter
import deals.promotions.VoucherStatus
import stringsProvider.BaseListAdapter
import time.TimeUtils

class VoucherAdapter(
    val resourceProvider: LocalizedStrings,
    val voucherStatus: VoucherStatus
) : BaseListAdapter(VoucherDiffCallback.instance) {

    /**
     * Read only when a row is bound, so assigning a new listener later affects rows bound after
     * that, not rows already on screen.
     */
    var leftClickListener: VoucherListHandler? = null
    var rightClickListener: VoucherListHandler? = null

    /**
     * position is ignored: every row gets the same type, 1, 2 or 3, from voucherStatus, and the
     * when over the enum has no fallback.
     */
    override fun getItemViewType(position: Int): Int {
        return when (voucherStatus) {
            VoucherStatus.AVAILABLE -> 1
            VoucherStatus.USED -> 2
            VoucherStatus.UNAVAILABLE -> 3
        }
    }

    /**
     * Each branch casts holder to the class onCreateViewHolder made for the same type, so the two
     * methods must keep their type numbers in step.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                // A null item is skipped entirely, which leaves a recycled view with the text and
                // listeners of whatever row it last showed.
                val item = getItem(position) as DealsAndPromotions?
                if (item != null) {
                    val viewHolder = holder as AvailableVoucherViewHolder
                    val leftListener = leftClickListener
                    val rightListener = rightClickListener
                    val voucher = item.voucher
                    val place = item.place
                    val itemView = viewHolder.itemView
                    val leftBackground: AppCompatImageView = itemView.findViewById(2131362592)
                    val rightBackground: AppCompatImageView = itemView.findViewById(2131362596)
                    val placeLogo: AppCompatImageView = itemView.findViewById(2131362594)
                    val voucherCode: AppCompatTextView = itemView.findViewById(2131363477)
                    val placeName: AppCompatTextView = itemView.findViewById(2131363433)
                    val voucherBody: AppCompatTextView = itemView.findViewById(2131363474)
                    val voucherDate: AppCompatTextView = itemView.findViewById(2131363478)
                    placeName.text = place?.name
                    ImageHelper.loadImage(placeLogo, place?.info?.logo, 2131231430)
                    // The translated title wins; the original title is used only when the
                    // translation or its title is null.
                    voucherBody.text = voucher?.translate?.title ?: voucher?.original?.title
                    // start and end stay null when the voucher or its date is missing, and they
                    // are passed as null into the formatted date string.
                    val start = voucher?.start?.let { DateFormatter.formatDate(it) }
                    val end = voucher?.end?.let { DateFormatter.formatDate(it) }
                    voucherDate.text = resourceProvider.getFormattedString(2132018699, start, end)
                    voucherCode.text = voucher?.voucherCode
                    val dtoVoucher = item.voucher
                    val placeLogoUrl = item.place?.info?.logo
                    val placeId = item.place?.id
                    val placeTitle = item.place?.name
                    // One VoucherDto is built per bind and shared by both click listeners. It
                    // carries the voucher together with the place's logo, id and name.
                    val voucherDto = VoucherDto(feedId = -1, voucher = dtoVoucher, placeLogo = placeLogoUrl, placeId = placeId, placeTitle = placeTitle)
                    leftBackground.setOnClickListener(ActionClickListener(12, leftListener, voucherDto))
                    rightBackground.setOnClickListener(ActionClickListener(13, rightListener, voucherDto))
                }
            }
            2 -> {
                val item = getItem(position) as DealsAndPromotions?
                if (item != null) {
                    val viewHolder = holder as UsedVoucherViewHolder
                    val voucher = item.voucher
                    val place = item.place
                    val itemView = viewHolder.itemView
                    val placeLogo: AppCompatImageView = itemView.findViewById(2131362594)
                    val placeName: AppCompatTextView = itemView.findViewById(2131363433)
                    val voucherCode: AppCompatTextView = itemView.findViewById(2131363477)
                    val voucherBody: AppCompatTextView = itemView.findViewById(2131363474)
                    val voucherDate: AppCompatTextView = itemView.findViewById(2131363478)
                    // With a null place or voucher the matching views are not touched, so recycled
                    // content can remain.
                    if (place != null) {
                        placeName.text = place.name
                        ImageHelper.loadImage(placeLogo, place.info?.logo, 2131231430)
                    }
                    if (voucher != null) {
                        voucherCode.text = voucher.voucherCode
                        voucherBody.text = voucher.translate?.title ?: voucher.original.title
                        // The date line is written only for a voucher marked used. If usedDate is
                        // null or does not parse, formattedDate is null and is passed on as null.
                        if (voucher.isUsed) {
                            val usedDate = voucher.usedDate
                            val formattedDate = if (usedDate != null) {
                                DateTimeDefaults.defaultValue
                                TimeUtils.parseDate(usedDate)?.let { DateFormatter.format(it, "MMM dd, yyyy") }
                            } else {
                                null
                            }
                            voucherDate.text = resourceProvider.getFormattedString(2132018716, formattedDate)
                        }
                    }
                }
            }
            3 -> {
                val item = getItem(position) as DealsAndPromotions?
                if (item != null) {
                    val viewHolder = holder as ExpiredVoucherViewHolder
                    val voucher = item.voucher
                    val place = item.place
                    val itemView = viewHolder.itemView
                    val placeLogo: AppCompatImageView = itemView.findViewById(2131362594)
                    val placeName: AppCompatTextView = itemView.findViewById(2131363433)
                    val voucherBody: AppCompatTextView = itemView.findViewById(2131363474)
                    val voucherDate: AppCompatTextView = itemView.findViewById(2131363478)
                    val voucherCode: AppCompatTextView = itemView.findViewById(2131363477)
                    placeName.text = place?.name
                    ImageHelper.loadImage(placeLogo, place?.info?.logo, 2131231430)
                    voucherCode.text = voucher?.voucherCode
                    voucherBody.text = voucher?.translate?.title ?: voucher?.original?.title
                    DateTimeDefaults.defaultValue
                    TimeUtils.initialize()
                    // Only the first matching status sets the date line, checked in this order:
                    // cancellation, an end date in the past, a rejection date, then the use limit.
                    // For example, a canceled voucher whose end has passed shows the cancellation
                    // text. A voucher with useLimit 5 and useCount 5 that is not canceled, past
                    // its end or rejected shows the limit text. When none match, the line is left
                    // as it was.
                    if (voucher != null && voucher.isCanceled) {
                        voucherDate.text = resourceProvider.getString(2132018691)
                    } else if (voucher?.end != null && TimeUtils.isPast(voucher.end)) {
                        voucherDate.text = resourceProvider.getFormattedString(2132018720, DateFormatter.formatDate(voucher.end))
                    } else {
                        val rejectedDate = voucher?.rejectedDate
                        // A blank rejection date counts as none. A non-blank one that fails to
                        // parse still takes this branch, with a null date.
                        if (!rejectedDate.isNullOrBlank()) {
                            val formattedDate = voucher?.rejectedDate
                                ?.let { TimeUtils.parseDate(it) }
                                ?.let { DateFormatter.format(it, "MMM dd, yyyy") }
                            voucherDate.text = resourceProvider.getFormattedString(2132018703, formattedDate)
                        } else if (voucher?.useLimit != null && voucher.useCount >= voucher.useLimit) {
                            voucherDate.text = resourceProvider.getString(2132018692)
                        }
                    }
                }
            }
        }
    }

    /**
     * The else branch inflates the available layout, but the shown getItemViewType only yields 1,
     * 2 or 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558588, parent, false)
                AvailableVoucherViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558591, parent, false)
                UsedVoucherViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558590, parent, false)
                ExpiredVoucherViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558588, parent, false)
                AvailableVoucherViewHolder(view)
            }
        }
    }
}
