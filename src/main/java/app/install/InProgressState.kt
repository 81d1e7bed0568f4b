/*
 * Running session state, tagged with whether download, install or cancel is underway.
 */
package app.install

import barcode.SessionState

data class InProgressState(
    val mainState: DownloadAction,
    val state: SessionState
) : BaseDownload()
