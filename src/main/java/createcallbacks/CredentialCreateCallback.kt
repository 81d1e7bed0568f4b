// Invented name of androidx.credentials.CredentialManagerCallback for a create request, used raw.
package createcallbacks

typealias CredentialCreateCallback = callbacks.CredentialCallback
