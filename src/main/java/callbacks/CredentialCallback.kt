// Invented name of androidx.credentials.CredentialManagerCallback (result, error), used raw.
package callbacks

typealias CredentialCallback = androidx.credentials.CredentialManagerCallback<Any?, Any>
