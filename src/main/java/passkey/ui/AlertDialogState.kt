/*
 * Pairs a device name with a credential id for the pending dialog.
 */
package passkey.ui

data class AlertDialogState(
    val deviceName: String,
    val credentialId: String
)
