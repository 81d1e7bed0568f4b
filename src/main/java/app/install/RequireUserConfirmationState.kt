/*
 * Wraps a session state; StateListener emits this for status 8.
 */
package app.install

import barcode.SessionState

data class RequireUserConfirmationState(val state: SessionState) : BaseDownload()
