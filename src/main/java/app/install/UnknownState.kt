/*
 * Wraps a session state; StateListener emits this for status 0.
 */
package app.install

import barcode.SessionState

data class UnknownState(val state: SessionState) : BaseDownload()
