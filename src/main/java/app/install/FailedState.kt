/*
 * Wraps a session state; StateListener emits this for status 6.
 */
package app.install

import barcode.SessionState

data class FailedState(val state: SessionState) : BaseDownload()
