/*
 * Click handler that requests storage permission and hands over an action chosen by kind: with
 * kind 0 the action passes the current page to shareEvent, and with any other kind it passes it to
 * scrollEvent.
 */
package imageviewer

import android.view.View
import app.common.PermissionHelper
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import kotlin.jvm.internal.Ref

/**
 * currentPosition is the same IntRef that PageChangeListener updates, so the action reads the page
 * at the time it runs.
 */
class FullScreenClickListener(
    private val activity: ImageFullScreenActivity,
    private val viewModel: ImageViewModel,
    private val currentPosition: Ref.IntRef,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 ->
                PermissionHelper.requestStoragePermission(activity, ScrollToPageAction(viewModel, currentPosition))
            else -> {
                PermissionHelper.requestStoragePermission(activity, ScrollToPageAltAction(viewModel, currentPosition))
            }
        }
    }
}
