// App code that R8 merged under a Glide name: the image picker's helpers (after the EasyImage library's
// EasyImage class, whose preference keys and request codes the picker keeps: 7457 documents, 7458 gallery,
// 7459 camera; A, B and F answer their results), the mute sheet's choice lists (w, v) and the filter chips' flow
// layout (f); E is the library's rememberSaveable that R8 merged here.
package com.bumptech.glide

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.MediaStore
import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object c_2 {
    /** Whether the unseen-notifications guide was shown since the app started (LambdaDispatcher 23). */
    @JvmField
    var a: Boolean = false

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

    /** The mute sheet's duration choices, in the order it lists them. */
    @JvmStatic
    fun w(): ArrayList<app.feed.mapper.MuteDuration> = arrayListOf(*app.feed.mapper.MuteDuration.values())

    /** The mute sheet's scope choices, in the order it lists them. */
    @JvmStatic
    fun v(): ArrayList<app.feed.mapper.MuteScope> = arrayListOf(*app.feed.mapper.MuteScope.values())

    /** The photo the camera was last asked to take (kept in the picker's preferences), if any. */
    @JvmStatic
    fun lastPhoto(context: android.content.Context): File? =
        PreferenceManager.getDefaultSharedPreferences(context).getString("pl.aprilapps.easyphotopicker.last_photo", null)
            ?.let { File(it) }?.takeIf { it.exists() }

    /** The picker's stored request type (EasyImage's restoreType). */
    @JvmStatic
    fun F(context: android.content.Context): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt("pl.aprilapps.easyphotopicker.type", 0)

    /** A picked document or gallery image: copied to the cache and handed to [callbacks]; a failure is a documents error. */
    @JvmStatic
    fun B(data: Intent?, activity: android.app.Activity, callbacks: callback.FlowContext) {
        try {
            callbacks.onFileSelected(d_2.u(activity, data!!.data!!))
        } catch (e: Exception) {
            e.printStackTrace()
            callbacks.onError(picker.PickerSource.DOCUMENTS)
        }
    }

    /** The camera's photo: handed to [callbacks] (a camera error when there is none); the stored photo is forgotten. */
    @JvmStatic
    fun A(activity: android.app.Activity, callbacks: callback.FlowContext) {
        val photo = lastPhoto(activity)
        if (photo == null) callbacks.onError(picker.PickerSource.CAMERA) else callbacks.onFileSelected(photo)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .remove("pl.aprilapps.easyphotopicker.last_photo").remove("pl.aprilapps.easyphotopicker.photo_uri").apply()
    }

    /**
     * The filter chips' flow layout: [content] in rows that wrap, [horizontalSpacing] dp apart (aligned by
     * [alignment], start if none) and [verticalSpacing] dp between rows.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(
        modifier: Modifier, alignment: Alignment.Horizontal?, horizontalSpacing: Float, verticalSpacing: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        FlowRow(
            modifier, Arrangement.spacedBy(horizontalSpacing.dp, alignment ?: Alignment.Start),
            Arrangement.spacedBy(verticalSpacing.dp),
        ) { content(currentComposer, 0) }
    }

    /** rememberSaveable(*inputs, saver, key, init) in the caller's composition (the default mask keeps the key null). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun E(inputs: Array<*>, saver: Saver<*, *>, key: String?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any {
        val content: @androidx.compose.runtime.Composable () -> Any = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key.takeIf { default and 4 == 0 }, init = init as () -> Any)
        }
        return (content as (Composer, Int) -> Any)(composer, 0)
    }
}
