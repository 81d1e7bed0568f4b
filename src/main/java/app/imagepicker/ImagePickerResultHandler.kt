/*
 * Routes an activity result for four picker request codes to a FlowContext built from the given
 * arguments, and ignores every other code. On RESULT_OK each code leads to one c_2 or d_2 call
 * that hands the outcome to the helper. Otherwise each code calls c_2.F and then reports onError
 * with a PickerSource. For 7460 the choice in both paths depends on whether the Intent carries a
 * data Uri.
 */
package app.imagepicker

import callback.FlowContext
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import picker.PickerSource

/**
 * Keeps no state between calls; each call builds its own FlowContext.
 */
object ImagePickerResultHandler {

    fun handleActivityResult(
        imgName: String,
        fragment: Fragment,
        activity: FragmentActivity,
        reqCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The helper is filled with the result code, image name, fragment and activity before any
        // branch runs, so every callback below sees them.
        val helper = FlowContext()
        helper.resultCode = resultCode
        helper.imgName = imgName
        helper.fragment = fragment
        helper.activity = activity
        // Any other request code returns without calling the helper.
        if (reqCode == 7460 || reqCode == 7458 || reqCode == 7459 || reqCode == 7457) {


            if (resultCode == Activity.RESULT_OK) {
                // The Intent is passed to c_2.B as is, even when it is null.
                if (reqCode == 7457/*CHOOSE_FILE_REQUEST_CODE*/) {
                    c_2.B(
                        data,
                        activity,
                        helper
                    )
                } else if (reqCode == 7458/*CHOOSE_GALLERY_REQUEST_CODE*/) {

                    // If the Intent is null, or d_2.u or c_2.F throws, the catch runs instead:
                    // c_2.F is called, the exception is logged, and the helper gets neither
                    // onFileSelected nor onError.
                    try {
                        val file =
                            d_2.u(
                                activity, data!!.data
                            )
                        val actionType = PickerSource.GALLERY

                        c_2.F(activity)

                        // Reached only after d_2.u and c_2.F both return normally.
                        helper.onFileSelected(file)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        val actionType = PickerSource.GALLERY
                        c_2.F(activity)
                        e.printStackTrace()
                    }


                } else if (reqCode == 7459/*CHOOSE_CAMERA_REQUEST_CODE*/) {
                    c_2.A(
                        activity,
                        helper
                    )
                } else if (data != null && data.data != null) {
                    c_2.B(
                        data,
                        activity,
                        helper
                    )
                } else {
                    c_2.A(
                        activity,
                        helper
                    )
                }
            } else {
                // Every branch of this failure path calls c_2.F(activity) first and then onError
                // with the PickerSource for its request code.
                if (reqCode == 7457/*CHOOSE_FILE_REQUEST_CODE*/) {
                    val actionType = PickerSource.DOCUMENTS
                    c_2.F(activity)
                    helper.onError(
                        actionType
                    )
                } else if (reqCode == 7458/*CHOOSE_GALLERY_REQUEST_CODE*/) {
                    val actionType = PickerSource.GALLERY
                    c_2.F(activity)

                    helper.onError(
                        actionType
                    )
                } else if (reqCode == 7459/*CHOOSE_CAMERA_REQUEST_CODE*/) {
                    val actionType = PickerSource.CAMERA
                    c_2.F(activity)

                    helper.onError(
                        actionType
                    )
                } else{
                    // For 7460 the split matches the success path: a data Uri reports DOCUMENTS,
                    // while a null Intent or Uri reports CAMERA.
                    if (data != null && data.data != null) {
                        val actionType = PickerSource.DOCUMENTS
                        c_2.F(activity)

                        helper.onError(
                            actionType
                        )
                    } else {
                        val actionType = PickerSource.CAMERA
                        c_2.F(activity)

                        helper.onError(
                            actionType
                        )
                    }
                }

            }

        }
    }
}
