/*
 * Renders one VoucherDetailsState onto the voucher detail binding each time it is emitted. It sets
 * the header texts and image. Empty content hides the notice and translation widgets. Real content
 * loads the description into the web view with a bearer token and shows the translation toggle. It
 * then sets the action, save-for-later and status badge views and reattaches click listeners,
 * which route through ActionClickListener, the activity, or the view model's events.
 */
package app.voucher.details

import android.view.View
import androidx.core.content.ContextCompat
import app.common.ImageHelper
import app.network.ApiUrls
import app.ui.search.UiUtils
import app.voucher.status.BadgeStatus
import app.voucher.details.TranslateMode as TranslationMode
import app.voucher2.VoucherDto
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.databinding.FragmentVoucherDetailBinding
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity

suspend fun UiStateCollector(
    uiState: VoucherDetailsState,
    activity: VoucherDetailsActivity,
    dto: VoucherDto?,
    viewModel: VoucherDetailsViewModel
) {
    (activity.binding as FragmentVoucherDetailBinding).apply {
        val imageUrl = uiState.imageUrl
        placeName.text = uiState.placeTitle
        // An empty URL hides the image but keeps its space, because it is INVISIBLE rather than
        // GONE; loadImage is still called with the placeholder drawable.
        if (imageUrl.isEmpty()) {
            image.visibility = View.INVISIBLE
        } else {
            image.visibility = View.VISIBLE
        }
        ImageHelper.loadImage(image, imageUrl, R.drawable.ic_empty_voucher)
        title.text = uiState.validation?.validForm.orEmpty()
        subtitle.text = uiState.validation?.validDate.orEmpty()
        // Runs on each toggle tap and dispatches ActionSourceActual to the view model's events.
        val showActualContent = Runnable {
            viewModel.events.dispatch(
                VoucherDetailsAction.ActionSourceActual
            )
        }
        val language = uiState.translatable.content
        when (language) {
            // The web view is left untouched here, so it keeps whatever it last loaded.
            EmptyVoucherContent -> {
                notice.visibility = View.INVISIBLE
                badge.visibility = View.INVISIBLE
                translatedLabel.visibility = View.INVISIBLE
                translationToggle.visibility = View.INVISIBLE
            }

            is VoucherContent -> {
                // The string form of this type becomes the last path segment of the preview URL.
                val vocherType = language.type
                webView.apply {
                    // A null DTO or voucher makes both ids null, and string templating then writes
                    // them as null in the path.
                    val voucherNotificationId = dto?.voucher?.alertId
                    val voucherNotificationItemId = dto?.voucher?.id
                    val token = activity.authStore.getToken()
                    val apiHost =
                        (activity.applicationContext.applicationContext as App).appComponent()
                            .apiHost()

                    val myProgressBar = voucherDescriptionLoading
                    UiUtils.show(myProgressBar)
                    val headers = mutableMapOf<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    // A fresh client is set on every render, receiving the no-op callback, the
                    // activity and this web view.
                    webViewClient =
                        VoucherDetailsWebViewClient(EmptyUnitLambda, activity, this)
                    // For alert id 5 and item id 9, the path after the base URL is
                    // notifications/5/vouchers/9/preview/ followed by the type's string form, sent
                    // with the Authorization header.
                    loadUrl(
                        "${ApiUrls.baseUrl(apiHost)}notifications/$voucherNotificationId/vouchers/$voucherNotificationItemId/preview/$vocherType",
                        headers
                    )
                }
                notice.visibility = View.VISIBLE
                notice.setText(language.title)
                badge.visibility = View.VISIBLE
                badge.setText(language.body)
                // The toggle is made visible here and hidden again below for NoTranslation, so the
                // mode decides its final visibility.
                translationToggle.visibility = View.VISIBLE
                translationToggle.setOnClickListener { showActualContent.run() }

                activity.progressDialog?.dismiss()
                when (language.type) {

                    // NoTranslation hides both the label and the toggle; the other two modes keep
                    // the toggle and change only its text and the label.
                    TranslationMode.NoTranslation -> {
                        translatedLabel.visibility = View.INVISIBLE
                        translationToggle.visibility = View.INVISIBLE
                    }

                    TranslationMode.TapToShowOrignal -> {
                        translatedLabel.visibility = View.VISIBLE
                        translationToggle.text = activity.getString(R.string.voucher_tap_to_show_orignal)
                    }

                    TranslationMode.TapToShowTranslation -> {
                        translatedLabel.visibility = View.INVISIBLE
                        translationToggle.text =
                            activity.getString(R.string.veucher_tap_to_show_translation)
                    }
                }
            }

        }
        // A missing button state hides the action button with GONE, so it takes no space.
        voucherButtons.actionButton.visibility =
            if (uiState.buttonState?.showUseVoucher ?: false) View.VISIBLE else View.GONE
        // Null and Hidden hide save-for-later, and Saved shows it with the saved label; any other
        // state leaves the button as it was.
        when (uiState.buttonState?.saveForLaterState) {
            null, SaveForLaterState.Hidden -> {
                UiUtils.hide(voucherButtons.saveForLater)
            }

            SaveForLaterState.Saved -> {
                UiUtils.show(voucherButtons.saveForLater)
                voucherButtons.saveForLater.text =
                    activity.resources.getString(R.string.voucher_saved_label)
            }

            else -> {}
        }

        // A null status hides the badge. Each listed status sets text and background before
        // showing it, and only Claimed uses the claimed background.
        when (uiState.badgeStatus) {
            null -> {
                UiUtils.hide(tvRedeemed)
            }

            BadgeStatus.Redeemed -> {
                tvRedeemed.setText(activity.getString(R.string.order_state_redeemed))
                tvRedeemed.background = ContextCompat.getDrawable(activity, R.drawable.redeemed_background)
                UiUtils.show(tvRedeemed)
            }

            BadgeStatus.Claimed -> {
                tvRedeemed.setText(activity.getString(R.string.order_state_claimed))
                tvRedeemed.background = ContextCompat.getDrawable(activity, R.drawable.claimed_background)
                UiUtils.show(tvRedeemed)
            }

            BadgeStatus.Expired -> {
                tvRedeemed.setText(activity.getString(R.string.order_state_expired))
                tvRedeemed.background = ContextCompat.getDrawable(activity, R.drawable.redeemed_background)
                UiUtils.show(tvRedeemed)
            }

            BadgeStatus.Cancelled -> {
                tvRedeemed.setText(activity.getString(R.string.order_state_cancelled))
                tvRedeemed.background = ContextCompat.getDrawable(activity, R.drawable.redeemed_background)
                UiUtils.show(tvRedeemed)
            }

            BadgeStatus.Pending -> {
                tvRedeemed.setText(activity.getString(R.string.order_state_pending))
                tvRedeemed.background = ContextCompat.getDrawable(activity, R.drawable.redeemed_background)
                UiUtils.show(tvRedeemed)
            }

            else -> {}
        }

        // Listeners are replaced on every render; index 0 opens the full-screen voucher, while 1
        // and 2 both open place details.
        voucherButtons.actionButton.setOnClickListener(
            ActionClickListener(
                viewModel, 0
            )
        )
        voucherButtons.saveForLater.setOnClickListener {
            activity.onSaveForLaterClicked()
        }
        placeName.setOnClickListener(
            ActionClickListener(
                viewModel, 1
            )
        )
        image.setOnClickListener(
            ActionClickListener(
                viewModel, 2
            )
        )
    }
}
