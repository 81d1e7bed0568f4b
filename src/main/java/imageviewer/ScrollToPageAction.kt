/*
 * Action that hands the current page position, read when invoked, to i on shareEvent.
 */
package imageviewer

import androidx.lifecycle.i
import kotlin.jvm.internal.Ref

class ScrollToPageAction(
    private val viewModel: ImageViewModel,
    private val currentPosition: Ref.IntRef,
) : () -> Unit {

    override fun invoke() {
        currentPosition.element.let { viewModel.shareEvent.i(it) }
    }
}
