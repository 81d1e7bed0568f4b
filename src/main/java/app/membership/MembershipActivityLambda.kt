/*
 * Two function objects, each bound to one MembershipActivity. The first takes a ProfileEntity and
 * loads its avatarUrl into the membership screen's profile image, passing R.drawable.avatar along.
 * The second saves a bitmap to the gallery as PNG. It then shows a confirmation dialog whose title
 * and description strings report success or failure.
 */
package app.membership

import android.graphics.Bitmap

import app.auth2.AppUtils
import app.common.ImageHelper
import profile.local.ProfileEntity
import app.ui.binding.ActivityMembershipNewUiBinding

import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity

class MembershipActivityLambda(
  private val activity: MembershipActivity,
) : (ProfileEntity) -> Unit {
  override fun invoke(profile: ProfileEntity) {
    // The activity's binding is cast to the membership layout binding so ivProfile can be reached.
    val binding = (activity.binding as ActivityMembershipNewUiBinding)
      ImageHelper.loadImage(binding.ivProfile, profile.avatarUrl, R.drawable.avatar)
  }
}

class MembershipBitmapSaver(
  private val activity: MembershipActivity,
) : (Bitmap) -> Unit {
  override fun invoke(bitmap: Bitmap) {
    // The Boolean returned by saveBitmapToGallery is the only thing that chooses between the
    // success and failure string pairs; both branches otherwise make the same call.
    if (AppUtils.saveBitmapToGallery(activity, bitmap, Bitmap.CompressFormat.PNG)) {
      MembershipActivity.showConfirmationDialog(
        activity,
        activity.supportFragmentManager,
        activity.resourceProvider.getString(R.string.qrcode_save_success),
        activity.resourceProvider.getString(R.string.qrcode_save_success_desc),
      )
    } else {
      MembershipActivity.showConfirmationDialog(
        activity,
        activity.supportFragmentManager,
        activity.resourceProvider.getString(R.string.qrcode_save_failure),
        activity.resourceProvider.getString(R.string.qrcode_save_failure_desc),
      )
    }
  }
}
