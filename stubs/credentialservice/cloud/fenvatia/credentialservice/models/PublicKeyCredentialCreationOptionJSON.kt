// Stand-in for the passkey credential service's model (the maker's component library, not served): the creation
// options the server sends for a new passkey, of which the app reads the challenge.
package cloud.fenvatia.credentialservice.models

data class PublicKeyCredentialCreationOptionJSON(val challenge: String)
