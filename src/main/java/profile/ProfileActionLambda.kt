/*
 * Runs one of three profile actions for a fragment. Kind 0 opens the system image picker, and kind
 * 1 calls c_2.C. Any other kind waits for the view model and starts image removal through
 * ProfileUpdateLambda kind 3.
 */
package profile

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.MediaStore
import cloud.fenvatia.notifyme.profile.ProfileFragment

class ProfileActionLambda(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val editor =
                    PreferenceManager.getDefaultSharedPreferences(fragment.context).edit()
                with(editor) {
                    // commit writes the value synchronously, before the picker intent is sent, and
                    // the pick result comes back under request code 7458.
                    putInt("pl.aprilapps.easyphotopicker.type", 0)
                    commit()
                }
                val photoPickerIntent = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                fragment.startActivityForResult(photoPickerIntent, 7458)
            }

            1 -> com.bumptech.glide.c_2.C(fragment)
            else -> {
                fragment.whenViewModelReady(ProfileUpdateLambda(fragment, 3))
            }
        }
    }
}
