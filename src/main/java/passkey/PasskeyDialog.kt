package passkey

/** The revoke-passkey dialog's data under the name the list's callbacks use. */
typealias PasskeyDialog = passkey.ui.AlertDialogState
