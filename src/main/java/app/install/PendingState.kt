/*
 * Wraps a session state; StateListener emits this for status 1.
 */
package app.install

import barcode.SessionState

data class PendingState(val state: SessionState) : BaseDownload()
