package passkey

/** A passkey chosen for sign-in: the credential manager's assertion, as JSON. */
data class LoginCredentials(val credentialJson: String)
