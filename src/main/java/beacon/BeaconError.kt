// Invented name of androidx.credentials' CreatePublicKeyCredentialDomException (a WebAuthn error of a passkey creation).
package beacon

typealias BeaconError = androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
