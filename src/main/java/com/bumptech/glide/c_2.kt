// App code that R8 merged under a Glide name: the image picker's helpers (after the EasyImage library's
// EasyImage class, whose preference keys and request codes the picker keeps: 7457 documents, 7458 gallery,
// 7459 camera).
package com.bumptech.glide

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object c_2 {
    /** Opens the camera from [fragment]: the photo goes to a new file of the app's cache, whose uri is kept for the result. */
    @JvmStatic
    fun C(fragment: Fragment) {
        val context = fragment.requireContext()
        val dir = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        val file = File.createTempFile("ei_" + System.currentTimeMillis(), ".jpg", dir)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("pl.aprilapps.easyphotopicker.photo_uri", uri.toString())
            .putString("pl.aprilapps.easyphotopicker.last_photo", file.toString())
            .putInt("pl.aprilapps.easyphotopicker.type", 0)
            .commit()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, 7459)
    }
}
