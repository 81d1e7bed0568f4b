/*
 * Opens a destination for a feed item when it is clicked. Kinds 0 and 1 both open PlaceDetails
 * with the conversation id and sender avatar url. Any other kind opens the feed's media url as a
 * PDF with its file name. Navigation happens only when the clicked view's context is an Activity;
 * otherwise the click does nothing.
 */
package app.feed5

import android.app.Activity
import android.view.View
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails

class FeedNavigationClickListener(
    private val holder: ShareViewState,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val b = holder
                // The click view must be non-null, as each branch reads its context with !!.
                val context = view!!.context
                val d = b.conversationId
                val b2 = false
                val f = b.senderAvatarUrl
                if (context is Activity) {
                    val activity: Activity = context
                    val details = PlaceDetails(d, f, null, b2,)
                    details.navigate(activity,)
                }
            }

            1 -> {
                val b = holder
                val context = view!!.context
                val d = b.conversationId
                val b2 = false
                val f = b.senderAvatarUrl
                if (context is Activity) {
                    val activity: Activity = context
                    val details = PlaceDetails(d, f, null, b2,)
                    details.navigate(activity,)
                }
            }

            else -> {
                val b = holder
                val context = view!!.context
                // media may be null, in which case ToPdfDetails gets null for both the url and the
                // file name.
                val media = b.feed.media
                val s1 = media?.url
                val type = PdfUrlType.URL
                val fileName = b.feed.media?.fileName
                if (context is Activity) {
                    val activity: Activity = context
                    val details = ToPdfDetails(s1, type, fileName,)
                    details.navigate(activity,)
                }
            }
        }
    }
}
