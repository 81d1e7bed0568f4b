/*
 * Runs one of several fixed edit-profile actions, picked by an integer kind, as a no-argument
 * function. Most kinds send a single EditProfileEvents value through the fragment's view model.
 * Others finish the activity, open the image picker, hand the fragment to c_2.C, or return the
 * fragment or its view model factory.
 */
package editprofile

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.MediaStore
import app.account.EditProfileEvents
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import com.bumptech.glide.c_2

class ProfileActionLambda(
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : () -> kotlin.Any {
    override fun invoke(): Any {
        // For example, kind 7 sends EDIT_PHONE_ACTION and returns Unit, and kind 9 returns the
        // fragment itself.
        when (kind) {
            9 -> return fragment
            0 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.HOST_PRIMARY_ACTION)
                return Unit
            }
            1 -> {
                fragment.activity?.finish()
                return Unit
            }
            2 -> {
                val defaultSharedPref =
                    PreferenceManager.getDefaultSharedPreferences(fragment.context)
                // commit writes the picker type synchronously, so it is stored before the pick
                // intent starts.
                defaultSharedPref.edit().putInt("pl.aprilapps.easyphotopicker.type", 0).commit()
                // The picked image comes back to the fragment's activity result under request code
                // 7458.
                fragment.startActivityForResult(Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 7458)
                return Unit
            }
            3 -> {
                c_2.C(fragment)
                return Unit
            }
            6 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.EDIT_EMAIL_ACTION)
                return Unit
            }
            4 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.HOST_SECONDARY_ACTION)
                return Unit
            }
            5 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.MAIN_SCREEN_ACTION)
                return Unit
            }
            7 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.EDIT_PHONE_ACTION)
                return Unit
            }
            8 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.OTP_ACTION)
                return Unit
            }
        }
        // Any kind not matched above, whether negative or above 9, falls through to here.
        return fragment.viewModelFactory
    }
}
