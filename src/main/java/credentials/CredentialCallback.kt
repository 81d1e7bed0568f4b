// Invented name of androidx.credentials.CredentialManagerCallback (result, error), used raw.
package credentials

typealias CredentialCallback = callbacks.CredentialCallback
