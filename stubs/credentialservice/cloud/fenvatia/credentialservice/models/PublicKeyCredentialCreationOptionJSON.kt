// Stand-in for the passkey credential service's model (the maker's component library, not served): the creation
// options the server sends for a new passkey, of which the app reads the challenge and the provider the relying party's id.
package cloud.fenvatia.credentialservice.models

data class PublicKeyCredentialCreationOptionJSON(val challenge: String, val rp: Rp) {
    data class Rp(val id: String)
}
