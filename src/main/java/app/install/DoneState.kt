/*
 * Finished session state, tagged with the action that completed: download, install or cancel.
 */
package app.install

import barcode.SessionState

data class DoneState(
    val mainState: DownloadAction,
    val state: SessionState
) : BaseDownload()
