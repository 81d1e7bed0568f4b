// Stands for androidx.paging's HintReceiver (accessHint(ViewportHint)) as R8 renamed it.
package viewport

import paging.ViewportInfo

interface ViewportCallback {
    fun onViewportHint(viewportHint: ViewportInfo)
}
