/*
 * Waits briefly, then draws a QR code for non-blank text into the given ImageView and sets the
 * view's ConstraintLayout ratio to square.
 */
package app.membership

import android.net.Uri
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth2.AppUtils
import kotlinx.coroutines.delay

class CardImageLoader(
    private val urlToImage: String,
    private val viewModel: MembershipCardViewModel,
    private val imageView: ImageView
) {

    suspend fun load() = with(imageView) {
        // Cancelling the coroutine during this 200 ms wait skips the whole load.
        delay(200L)
        // Blank text leaves the image view as it was.
        if (urlToImage.isNotBlank()) {

            val qrCodeFile = AppUtils.createQrCodeFile(
                qrWidth = viewModel.resourceProvider.getResources().getDimension(R.dimen.h84dp).toInt(),
                qrHeight = viewModel.resourceProvider.getResources().getDimension(2131165719).toInt(),
                qrText = urlToImage
            )

            // The view's layoutParams must be ConstraintLayout.LayoutParams, or the cast below
            // throws; the params are reassigned so the new ratio takes effect.
            val qrCodeUri = Uri.fromFile(qrCodeFile)

            (layoutParams as ConstraintLayout.LayoutParams).apply { dimensionRatio = "1:1" }.also { params -> imageView.setImageURI(qrCodeUri); layoutParams = params }
        }
    }
}
