/*
 * Shows or hides txtMsgClaimSuccess in the voucher screen's detail block and fills it from the
 * claimed_by string resource. It returns Unit so that it fits the (Any?) -> Any function type.
 */
package app.reactive

import android.view.View
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity
import profile.ProfileViewState

/**
 * Fills the "claimed by" line of [VoucherFullScreenActivity]: [kind] 0 takes a [ProfileViewState],
 * any other kind takes the name as a nullable string.
 */
class VoucherFullScreenSubtitleBinder(
    val activity: VoucherFullScreenActivity,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Throws ClassCastException for any other input type; no profile or an empty first
            // name hides the line.
            0 -> { p1 as ProfileViewState
                val profile = p1.profileEntity
                if (profile == null) {
                    activity.binding.layoutDetail.txtMsgClaimSuccess.visibility = View.GONE
                } else {
                    val firstName = profile.firstName
                    if (firstName.isEmpty()) {
                        activity.binding.layoutDetail.txtMsgClaimSuccess.visibility = View.GONE
                    } else {
                        activity.binding.layoutDetail.txtMsgClaimSuccess.visibility = View.VISIBLE
                        // Only firstName is checked, so firstName Ana and lastName Lee format as
                        // "Ana Lee", while an empty lastName leaves Ana followed by a space.
                        activity.binding.layoutDetail.txtMsgClaimSuccess.text = activity.resourceProvider
                            .getFormattedString(R.string.claimed_by, "$firstName ${profile.lastName}")
                    }
                }
            }
            else -> {
                // A null input passes this cast and is hidden below like an empty string; a
                // non-string input throws ClassCastException.
                val status = p1 as String?
                if (status.isNullOrEmpty()) {
                    activity.binding.layoutDetail.txtMsgClaimSuccess.visibility = View.GONE
                } else {
                    activity.binding.layoutDetail.txtMsgClaimSuccess.visibility = View.VISIBLE
                    activity.binding.layoutDetail.txtMsgClaimSuccess.text =
                        activity.resourceProvider.getFormattedString(R.string.claimed_by, status)
                }
            }
        }
        return Unit
    }
}
