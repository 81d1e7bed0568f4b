package callback

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import com.yalantis.ucrop.UCrop
import picker.PickerSource
import java.io.File

/**
 * The edit-profile image picker's result callbacks (app.imagepicker.ImagePickerResultHandler fills it): a picked or
 * taken photo goes to UCrop for a square crop into the cache file [imgName], whose result the [fragment] receives
 * (UCrop.REQUEST_CROP); a cancelled camera shot's file is deleted.
 */
class FlowContext {
    var resultCode: Int = 0
    var imgName: String = ""
    var fragment: Fragment? = null
    var activity: FragmentActivity? = null

    fun onFileSelected(file: File) {
        val activity = activity ?: return
        val destination = Uri.fromFile(File(activity.cacheDir, imgName))
        val intent = UCrop.of(Uri.fromFile(file), destination).withAspectRatio(1f, 1f).getIntent(activity)
        @Suppress("DEPRECATION")
        fragment?.startActivityForResult(intent, UCrop.REQUEST_CROP) ?: activity.startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    fun onError(source: PickerSource) {
        if (source == PickerSource.CAMERA) activity?.let { c_2.lastPhoto(it)?.delete() }
    }
}
